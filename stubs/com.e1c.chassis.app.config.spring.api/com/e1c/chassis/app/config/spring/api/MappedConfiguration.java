// Platform stand-in.
package com.e1c.chassis.app.config.spring.api;

import java.util.Map;

public record MappedConfiguration(String name, Map<String, Object> properties) {

  public static MappedConfiguration create(String name, Map<String, Object> properties) {
    return new MappedConfiguration(name, properties);
  }
}
