// Platform server stand-in.
module com.e1c.g5rt.server.instance {
  requires com.e1c.chassis.app.config.spring.api;
  requires com.e1c.chassis.app.lifecycle.api;
  requires com.e1c.chassis.config;
  requires com.e1c.g5rt.server.http.server;
  requires com.e1c.g5rt.usermanager.espi;
  requires com.fasterxml.jackson.dataformat.yaml;
  requires reactor.netty.http;
  requires spring.context;
  requires spring.webflux;

  exports com.e1c.g5rt.server.instance;
}
