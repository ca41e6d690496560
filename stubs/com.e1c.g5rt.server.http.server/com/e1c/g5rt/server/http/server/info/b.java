// Stands in for the platform's module.
package com.e1c.g5rt.server.http.server.info;

import java.net.InetSocketAddress;

// The server's HTTP listener.
public interface b {
  // The address it is bound to.
  InetSocketAddress d();

  // Its protocol.
  String j();
}
