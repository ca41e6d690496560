// Platform stand-in.
package com.e1c.g5rt.server.http.server.webapps;

// Start serving the named web application.
public record c(Object source, String name) {
}
