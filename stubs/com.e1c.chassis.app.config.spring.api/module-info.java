// Stands in for the platform's module.
module com.e1c.chassis.app.config.spring.api {
  exports com.e1c.chassis.app.config.spring.api;
}
