// Stands in for the platform's module.
package com.e1c.chassis.config;

public interface IConfiguratorFactory {
  IConfigurator getConfigurator(String name, Class<?> type);
}
