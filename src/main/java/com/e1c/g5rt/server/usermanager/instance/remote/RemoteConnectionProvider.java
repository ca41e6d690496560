/*
 * Supplies connection details for a user manager reached remotely. Address, protocol, user name
 * and password all come from the management-usermanager configuration section, which is loaded
 * once in the constructor.
 */
package com.e1c.g5rt.server.usermanager.instance.remote;

import com.e1c.chassis.config.ConfigNotFoundException;
import com.e1c.chassis.config.IConfigurator;
import com.e1c.chassis.config.IConfiguratorFactory;
import com.e1c.g5rt.server.usermanager.config.UserManagerConfig;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import java.net.InetSocketAddress;

final class RemoteConnectionProvider implements IUserManagerConnectionProvider {

  private final UserManagerConfig config;

  RemoteConnectionProvider(IConfiguratorFactory factory) {
    this.config = loadConfig(factory);
  }

  @Override
  public InetSocketAddress address() {
    return config.getEndpoint().getAddress();
  }

  @Override
  public String protocol() {
    return config.getEndpoint().getProtocol().toString();
  }

  @Override
  public String user() {
    return config.getName();
  }

  @Override
  public String password() {
    return config.getPassword();
  }

  @Override
  public boolean isRemote() {
    return true;
  }

  private UserManagerConfig loadConfig(IConfiguratorFactory factory) {
    IConfigurator configurator = factory.getConfigurator("management-usermanager", UserManagerConfig.class);
    try {
      return (UserManagerConfig) configurator.getConfig();
    }
    catch (ConfigNotFoundException e) {
      return (UserManagerConfig) configurator.createJavaBean(UserManagerConfig.class);
    }
  }
}
