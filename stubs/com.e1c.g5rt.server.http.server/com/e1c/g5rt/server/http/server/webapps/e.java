// Platform stand-in.
package com.e1c.g5rt.server.http.server.webapps;

// A web application's description, built as e.s(name).v(path).w(sessionCookieName).P().
public record e(String name, String path, String sessionCookieName) {

  public static e s(String name) {
    return new e(name, null, null);
  }

  public e v(String path) {
    return new e(name, path, sessionCookieName);
  }

  public e w(String sessionCookieName) {
    return new e(name, path, sessionCookieName);
  }

  public e P() {
    return this;
  }
}
