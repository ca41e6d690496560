// Platform stand-in.
package com.e1c.g5rt.server.usermanager.config;

import com.e1c.chassis.config.schema.Endpoint;

// Defaults: the embedded mode.
public class UserManagerConfig {

  private boolean remote;

  private Endpoint endpoint;

  private String name;

  private String password;

  public boolean isRemote() {
    return remote;
  }

  public Endpoint getEndpoint() {
    return endpoint;
  }

  public String getName() {
    return name;
  }

  public String getPassword() {
    return password;
  }
}
