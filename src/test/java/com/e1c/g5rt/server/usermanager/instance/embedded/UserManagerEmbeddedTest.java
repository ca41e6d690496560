/*
 * Starts the stub server in an empty temporary folder, where no user manager configuration exists.
 * It then checks that the embedded connection provider describes the server itself and that the
 * user manager web application answers both CORS preflights and page requests. A second test draws
 * many generated passwords to check which characters they use.
 */
package com.e1c.g5rt.server.usermanager.instance.embedded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.server.instance.Server;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

final class UserManagerEmbeddedTest {

  @TempDir
  Path folder;

  @Test
  void servesUserManagerWithOwnCredentials() throws Exception {
    // Port 0 lets the system choose a free port, and later steps read the port actually bound
    // through d().
    Server server = Server.start(folder, 0);
    try {
      var connection = server.context().getBean(IUserManagerConnectionProvider.class);
      assertFalse(connection.isRemote());
      // The embedded provider must report the server's own bound address, port included.
      assertEquals(server.d(), connection.address());
      assertEquals("http", connection.protocol());
      // The user must be the fixed prefix, then four digits, five groups of a dash and two digits,
      // a dash and four digits, and a dash and five letters or digits.
      assertTrue(connection.user().matches("paas-usermanager-\\d{4}(-\\d\\d){5}-\\d{4}-[0-9A-Za-z]{5}"));
      assertTrue(connection.password().matches("[0-9A-Za-z]{20}"));

      var client = HttpClient.newHttpClient();
      var uri = URI.create("http://127.0.0.1:" + server.d().getPort() + "/user-manager/");
      // A preflight for POST from another origin to /user-manager/x, a path below the
      // application's prefix.
      var headers = client.send(HttpRequest.newBuilder(uri.resolve("x")).method("OPTIONS", HttpRequest.BodyPublishers.noBody())
          .header("Origin", "http://a.test").header("Access-Control-Request-Method", "POST").build(), HttpResponse.BodyHandlers.discarding()).headers();
      assertEquals("http://a.test", headers.firstValue("Access-Control-Allow-Origin").get());
      // The header must be absent, not merely false.
      assertTrue(headers.firstValue("Access-Control-Allow-Credentials").isEmpty());
      assertEquals("86400", headers.firstValue("Access-Control-Max-Age").get());

      var page = client.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, page.statusCode());
      // The stub server answers with the application's name and sets a cookie under its session
      // cookie name. So this shows a started application with path user-manager, name user-manager
      // and cookie user_session.
      assertEquals("user-manager", page.body());
      assertTrue(page.headers().firstValue("Set-Cookie").orElse("").startsWith("user_session="));
    }
    finally {
      server.stop();
    }
  }

  @Test
  void generatesEveryDigitAndLetter() {
    var passwords = new StringBuilder();
    // 300 passwords of 20 characters give 6000 draws, enough for each of the 62 letters and digits
    // to appear.
    for (int i = 0; i < 300; i++) {
      // The constructor argument is null, so password() must work without it.
      passwords.append(new UserManagerEmbeddedConnectionProvider(null).password());
    }
    // Distinct code points sorted ascending give digits, then upper-case letters, then lower-case
    // letters. Equality therefore proves that every one of them appears and nothing else does.
    assertEquals("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz",
        passwords.chars().distinct().sorted().collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString());
  }
}
