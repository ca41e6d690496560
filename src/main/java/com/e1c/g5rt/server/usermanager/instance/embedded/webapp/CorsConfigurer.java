/*
 * Opens every path under /user-manager/ to cross-origin calls from any origin, with any method and
 * header but no credentials. Browsers may cache preflight results for 86400 seconds, one day.
 */
package com.e1c.g5rt.server.usermanager.instance.embedded.webapp;

import org.springframework.web.reactive.config.CorsRegistry;
import org.springframework.web.reactive.config.WebFluxConfigurer;

public final class CorsConfigurer implements WebFluxConfigurer {

  private static final long MAX_AGE = 24 * 60 * 60;

  @Override
  public void addCorsMappings(CorsRegistry registry) {

    registry.addMapping("/user-manager/**")
        .allowedOriginPatterns("*")
        .allowCredentials(false)
        .maxAge(MAX_AGE)
        .allowedMethods("*")
        .allowedHeaders("*");
  }
}
