// Platform stand-in.
package com.e1c.chassis.app.config.spring.api;

import java.util.List;

public interface IConfigurationMapper {
  List<MappedConfiguration> map(IConfigurationReader reader);
}
