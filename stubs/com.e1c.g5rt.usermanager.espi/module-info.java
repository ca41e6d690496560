// Platform stand-in.
module com.e1c.g5rt.usermanager.espi {
  exports com.e1c.g5rt.usermanager.espi.auth;
  exports com.e1c.g5rt.usermanager.espi.connection;
}
