/*
 * Supplies connection details for the embedded user manager. Address and protocol are delegated to
 * the injected b on every call. The user name and password are generated once in the constructor
 * and returned unchanged for the object's lifetime. Both are drawn from a SecureRandom over the 62
 * characters 0-9, A-Z and a-z.
 */
package com.e1c.g5rt.server.usermanager.instance.embedded;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.server.http.server.info.b;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

final class UserManagerEmbeddedConnectionProvider implements IUserManagerConnectionProvider {

  private final b info;

  private final String user;

  private final String password;

  UserManagerEmbeddedConnectionProvider(b info) {
    this.info = info;

    final var generator = new CredentialGenerator();
    // The name joins a timestamp down to milliseconds (SSSS pads them to four digits) with five
    // random characters, so providers created in the same millisecond still differ with high
    // probability.
    this.user = "paas-usermanager-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSSS").format(new Date()) + "-" + generator.generate(5);
    this.password = generator.generate(20);
  }

  @Override
  public InetSocketAddress address() {
    return info.d();
  }

  @Override
  public String protocol() {
    return info.j();
  }

  @Override
  public String user() {
    return user;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public boolean isRemote() {
    return false;
  }


  private static class CredentialGenerator {
    private static final int CHAR_0 = '0';
    private static final int DIGIT_COUNT = '9' - '0' + 1;

    private static final int CHAR_UPPER_A = 'A';
    private static final int UPPER_LETTER_COUNT = 'Z' - 'A' + 1;

    private static final int CHAR_LOWER_A = 'a';
    private static final int LOWER_LETTER_COUNT = 'z' - 'a' + 1;

    private static final int ALPHABET_SIZE =  DIGIT_COUNT + UPPER_LETTER_COUNT + LOWER_LETTER_COUNT;

    private final SecureRandom random = new SecureRandom();

    @Nonnull
    String generate(int length) {
      // Draws length indexes in [0, 62) and maps each to a character code. Each code is boxed to
      // Character so it is appended as a character and not as its decimal number.
      return random.ints(length, 0, ALPHABET_SIZE)
          .map(CredentialGenerator::toChar)
          .mapToObj(i -> (char) i)
          .collect(StringBuilder::new, StringBuilder::append, StringBuilder::append)
          .toString();
    }

    // Maps an index in [0, ALPHABET_SIZE) to '0'-'9', then 'A'-'Z', then 'a'-'z'.
    static int toChar(int value) {
      if (value < DIGIT_COUNT) {
        return value + CHAR_0;
      }

      if (value < DIGIT_COUNT + UPPER_LETTER_COUNT) {
        // For example, 10 gives 10 + 65 - 10 = 65 ('A') and 35 gives 'Z'.
        return value + CHAR_UPPER_A - DIGIT_COUNT;
      }

      // For example, 36 gives 36 + 97 - 26 - 10 = 97 ('a') and 61 gives 'z'.
      return value + CHAR_LOWER_A - UPPER_LETTER_COUNT - DIGIT_COUNT;
    }
  }
}
