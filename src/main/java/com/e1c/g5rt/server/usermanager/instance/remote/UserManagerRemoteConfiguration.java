/*
 * Spring configuration active only when usermanager.remote is "true". It scans the usermanager
 * api.http package that the embedded configuration excludes. It registers a connection provider
 * backed by the management-usermanager section, plus an auth domain provider.
 */
package com.e1c.g5rt.server.usermanager.instance.remote;

import com.e1c.chassis.config.IConfiguratorFactory;
import com.e1c.g5rt.usermanager.espi.auth.IUserManagerAuthDomainProvider;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration("UserManager.UserManagerRemoteConfiguration")
@ConditionalOnProperty(name = "usermanager.remote", havingValue = "true")
@ComponentScan(basePackages = {"com.e1c.g5rt.usermanager.api.http"})
class UserManagerRemoteConfiguration {

  @Bean("UserManager.Remote.AuthProvider")
  IUserManagerAuthDomainProvider authProvider() {
    // The lambda returns Optional.empty() on every call, so no auth domain is supplied in remote
    // mode.
    return Optional::empty;
  }

  @Bean("UserManager.Remote.ConnectionProvider")
  IUserManagerConnectionProvider connectionProvider(@Autowired IConfiguratorFactory factory) {
    return new RemoteConnectionProvider(factory);
  }
}
