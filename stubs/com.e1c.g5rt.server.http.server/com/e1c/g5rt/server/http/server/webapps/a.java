// Platform stand-in.
package com.e1c.g5rt.server.http.server.webapps;

// A web application of the server.
public interface a {
  e G();
}
