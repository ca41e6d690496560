// Stands in for the platform's module.
package com.e1c.g5rt.usermanager.espi.connection;

import java.net.InetSocketAddress;

// Where the user manager is reached, and with which credentials.
public interface IUserManagerConnectionProvider {
  InetSocketAddress address();

  String protocol();

  String user();

  String password();

  boolean isRemote();
}
