// Platform stand-in.
package com.e1c.g5rt.server.instance.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class a {
  public static final Logger a = LoggerFactory.getLogger(a.class);
}
