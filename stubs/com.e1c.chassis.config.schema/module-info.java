// Stands in for the platform's module.
module com.e1c.chassis.config.schema {
  exports com.e1c.chassis.config.schema;
}
