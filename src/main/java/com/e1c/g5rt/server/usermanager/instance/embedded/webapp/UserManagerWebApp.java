/*
 * Describes the embedded user-manager web application and announces its start and stop. Activation
 * in the InfrastructureComponents-Serve lifecycle group passes a new c, carrying this object and
 * the name, to publishEvent; deactivation does the same with a d. G() builds an e from the name,
 * path and session cookie name.
 */
package com.e1c.g5rt.server.usermanager.instance.embedded.webapp;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.Deactivate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.g5rt.server.http.server.webapps.a;
import com.e1c.g5rt.server.http.server.webapps.c;
import com.e1c.g5rt.server.http.server.webapps.d;
import com.e1c.g5rt.server.http.server.webapps.e;

import org.springframework.context.ApplicationEventPublisher;

public final class UserManagerWebApp implements a {

  public  static final String NAME = "user-manager";
  /**
   * PATH reuses NAME, so renaming changes both, while CorsConfigurer hard-codes its own
   * user-manager prefix and must be kept in step by hand.
   */
  public static final String PATH = NAME;

  static final String SESSION_COOKIE_NAME = "user_session";

  private final ApplicationEventPublisher publisher;

  public UserManagerWebApp(ApplicationEventPublisher publisher) {
    this.publisher = publisher;
  }

  @Activate
  @LifecycleGroup("InfrastructureComponents-Serve")
  void startApplication() {
      publisher.publishEvent(new c(this, NAME));
      com.e1c.g5rt.server.instance.lifecycle.a.a.debug("\"{}\" application start event has been published.", NAME);
  }

  @Deactivate
  @LifecycleGroup("InfrastructureComponents-Serve")
  void stopApplication() {
    publisher.publishEvent(new d(this, NAME));
    com.e1c.g5rt.server.instance.lifecycle.a.a.debug("\"{}\" application stop event has been published.", NAME);
  }

  @Override
  @Nonnull
  public e G() {
      return e.s(NAME).v(PATH).w(SESSION_COOKIE_NAME).P();
  }
}
