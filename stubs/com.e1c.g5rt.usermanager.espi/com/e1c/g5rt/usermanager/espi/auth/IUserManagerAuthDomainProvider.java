// Platform stand-in.
package com.e1c.g5rt.usermanager.espi.auth;

import java.util.Optional;

public interface IUserManagerAuthDomainProvider {
  Optional<String> domain();
}
