// Platform stand-in.
package com.e1c.chassis.config.schema;

import java.net.InetSocketAddress;

public class Endpoint {

  public enum Protocol {
    http, https
  }

  private InetSocketAddress address;

  private Protocol protocol;

  public InetSocketAddress getAddress() {
    return address;
  }

  public Protocol getProtocol() {
    return protocol;
  }
}
