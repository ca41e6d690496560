/*
 * Checks remote mode, where a management-usermanager.yml written into the temporary folder before
 * the server starts switches the connection provider to the configured endpoint and credentials.
 * In that mode there is no auth domain and the embedded user manager application is not served. A
 * second test checks that without that file the remote provider reports no user.
 */
package com.e1c.g5rt.server.usermanager.instance.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.server.instance.Server;
import com.e1c.g5rt.usermanager.espi.auth.IUserManagerAuthDomainProvider;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

final class UserManagerRemoteTest {

  @TempDir
  Path folder;

  @Test
  void connectsToConfiguredEndpoint() throws Exception {
    // Must be written before Server.start, which reads the configuration files while the server is
    // being constructed.
    Files.writeString(folder.resolve("management-usermanager.yml"),
        "remote: true\nname: admin\npassword: secret\nendpoint:\n  address: localhost:9440\n  protocol: https\n");
    Server server = Server.start(folder, 0);
    try {
      var connection = server.context().getBean(IUserManagerConnectionProvider.class);
      assertTrue(connection.isRemote());
      // An unresolved address equals another only with the same host name and port, so the
      // endpoint must stay unresolved.
      assertEquals(InetSocketAddress.createUnresolved("localhost", 9440), connection.address());
      assertEquals("https", connection.protocol());
      assertEquals("admin", connection.user());
      assertEquals("secret", connection.password());
      assertEquals(Optional.empty(), server.context().getBean(IUserManagerAuthDomainProvider.class).domain());
      var uri = URI.create("http://127.0.0.1:" + server.d().getPort() + "/user-manager/");
      // No started application has the user-manager path, so the router finds no handler and the
      // request gets 404.
      assertEquals(404, HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.discarding()).statusCode());
    }
    finally {
      server.stop();
    }
  }

  @Test
  void fallsBackToDefaultConfiguration() {
    Server server = Server.start(folder, 0);
    try {
      // The folder holds no configuration file here, so the provider built directly on the server
      // falls back and gives a null user.
      assertNull(new RemoteConnectionProvider(server).user());
    }
    finally {
      server.stop();
    }
  }
}
