// Platform stand-in.
package com.e1c.chassis.config;

public interface IConfigurator {
  Object getConfig() throws ConfigNotFoundException;

  Object createJavaBean(Class<?> type);
}
