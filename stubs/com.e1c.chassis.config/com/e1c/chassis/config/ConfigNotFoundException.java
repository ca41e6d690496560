// Platform stand-in.
package com.e1c.chassis.config;

public class ConfigNotFoundException extends Exception {

  public ConfigNotFoundException(String name) {
    super(name);
  }
}
