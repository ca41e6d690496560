// Platform stand-in.
package com.e1c.chassis.app.config.spring.api;

public interface IConfigurationReader {
  <T> T read(String name, Class<T> type, boolean createIfMissing);
}
