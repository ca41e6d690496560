/*
 * Turns the management-usermanager configuration section into one mapped configuration named
 * usermanager. Its single property, usermanager.remote, holds the section's remote flag. That
 * property name is the one the embedded and remote Spring configurations test to decide which of
 * them is active.
 */
package com.e1c.g5rt.server.usermanager.instance;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.app.config.spring.api.IConfigurationMapper;
import com.e1c.chassis.app.config.spring.api.IConfigurationReader;
import com.e1c.chassis.app.config.spring.api.MappedConfiguration;
import com.e1c.g5rt.server.usermanager.config.UserManagerConfig;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component("UserManager.UserManagerConfigurationMapper")
final class UserManagerConfigurationMapper implements IConfigurationMapper {

  @Override
  @Nonnull
  public List<MappedConfiguration> map(IConfigurationReader reader) {
    return List.of(MappedConfiguration.create("usermanager", Map.of("usermanager.remote", reader.read("management-usermanager", UserManagerConfig.class, true).isRemote())));
  }
}
