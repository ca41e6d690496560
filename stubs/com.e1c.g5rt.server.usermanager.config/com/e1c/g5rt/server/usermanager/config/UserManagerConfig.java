// Stands in for the platform's module.
package com.e1c.g5rt.server.usermanager.config;

import com.e1c.chassis.config.schema.Endpoint;

// The management-usermanager configuration; its defaults are those of the embedded mode.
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
