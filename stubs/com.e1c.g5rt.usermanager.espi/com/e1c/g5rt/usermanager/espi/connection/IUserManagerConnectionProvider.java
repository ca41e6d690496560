// Platform stand-in.
package com.e1c.g5rt.usermanager.espi.connection;

import java.net.InetSocketAddress;

public interface IUserManagerConnectionProvider {
  InetSocketAddress address();

  String protocol();

  String user();

  String password();

  boolean isRemote();
}
