// Platform stand-in.
module com.e1c.g5rt.server.http.server {
  exports com.e1c.g5rt.server.http.server.info;
  exports com.e1c.g5rt.server.http.server.webapps;
}
