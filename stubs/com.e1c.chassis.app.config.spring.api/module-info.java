// Platform stand-in.
module com.e1c.chassis.app.config.spring.api {
  exports com.e1c.chassis.app.config.spring.api;
}
