// Platform stand-in.
package com.e1c.g5rt.server.http.server.info;

import java.net.InetSocketAddress;

// The server's HTTP: d() its bound address, j() its protocol.
public interface b {
  InetSocketAddress d();

  String j();
}
