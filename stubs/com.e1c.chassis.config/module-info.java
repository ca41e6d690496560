// Stands in for the platform's module.
module com.e1c.chassis.config {
  exports com.e1c.chassis.config;
}
