// Stands in for the platform's module.
package com.e1c.g5rt.server.http.server.webapps;

// A web application of the server.
public interface a {
  e G();
}
