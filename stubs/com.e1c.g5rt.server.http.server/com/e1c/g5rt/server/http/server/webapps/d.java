// Platform stand-in.
package com.e1c.g5rt.server.http.server.webapps;

// Stop serving the named web application.
public record d(Object source, String name) {
}
