// Platform stand-in.
package com.e1c.chassis.config;

public interface IConfiguratorFactory {
  IConfigurator getConfigurator(String name, Class<?> type);
}
