// Platform stand-in.
module com.e1c.chassis.app.lifecycle.api {
  exports com.e1c.chassis.app.lifecycle.api;
}
