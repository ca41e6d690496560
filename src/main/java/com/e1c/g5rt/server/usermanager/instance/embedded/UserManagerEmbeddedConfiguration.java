/*
 * Spring configuration that builds the in-process user manager and is active only when
 * usermanager.remote is "false". It scans com.e1c.g5rt.usermanager for components, leaving out
 * classes that match the api.http pattern. It also registers a connection provider, a WebFlux CORS
 * setup and the web application bean, which publishes start and stop notices.
 */
package com.e1c.g5rt.server.usermanager.instance.embedded;

import com.e1c.g5rt.server.http.server.info.b;
import com.e1c.g5rt.server.http.server.webapps.a;
import com.e1c.g5rt.server.usermanager.instance.embedded.webapp.CorsConfigurer;
import com.e1c.g5rt.server.usermanager.instance.embedded.webapp.UserManagerWebApp;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.web.reactive.config.WebFluxConfigurer;

@Configuration("UserManager.UserManagerEmbeddedConfiguration")
@ConditionalOnProperty(name = "usermanager.remote", havingValue = "false")
@ComponentScan(basePackages = {"com.e1c.g5rt.usermanager"}, excludeFilters = { @ComponentScan.Filter(type = FilterType.REGEX, pattern = {"com.e1c.g5rt.usermanager.api.http.*"}) })
class UserManagerEmbeddedConfiguration {

  // The provider reads its address and protocol from the injected b on each call, while its
  // credentials are fixed when it is created.
  @Bean("UserManager.Embedded.ConnectionProvider")
  IUserManagerConnectionProvider connectionProvider(@Autowired b info) {
    return new UserManagerEmbeddedConnectionProvider(info);
  }

  @Bean("UserManager.Embedded.CorsWebFluxConfigurer")
  WebFluxConfigurer webFluxConfigurer() {
    return new CorsConfigurer();
  }

  @Bean("UserManager.Embedded.UserManagerWebApp")
  a webAppDescriptorPublisher(@Autowired ApplicationEventPublisher publisher)  {
    return new UserManagerWebApp(publisher);
  }
}
