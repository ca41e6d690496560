// Platform stand-in.
module com.e1c.g5rt.server.instance.lifecycle {
  requires transitive org.slf4j;

  exports com.e1c.g5rt.server.instance.lifecycle;
}
