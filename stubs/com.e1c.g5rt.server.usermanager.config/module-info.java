// Platform stand-in.
module com.e1c.g5rt.server.usermanager.config {
  requires transitive com.e1c.chassis.config.schema;

  exports com.e1c.g5rt.server.usermanager.config;
}
