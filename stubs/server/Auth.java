// Stand-in of the app's server, for tests and the start command: token and one-time-password
// helpers (HS256 JWTs, opaque tokens, Base32 secrets, RFC 6238 TOTP).
package server;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Auth {
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final byte[] KEY = bytes(32);
  private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

  private Auth() {}

  /** Wall-clock ms through java.time (a test host such as Robolectric may fake System.currentTimeMillis in code it loads). */
  static long ms() { return java.time.Instant.now().toEpochMilli(); }

  static byte[] bytes(int n) { byte[] b = new byte[n]; RANDOM.nextBytes(b); return b; }

  static String b64url(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

  static String opaque() { return b64url(bytes(32)); }

  static byte[] hmac(String alg, byte[] key, byte[] data) {
    try {
      Mac mac = Mac.getInstance(alg);
      mac.init(new SecretKeySpec(key, alg));
      return mac.doFinal(data);
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  /** A JWT signed with HS256 under this run's random key. */
  static String jwt(Map<String, Object> claims) {
    String head = b64url(Json.write(Json.map("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
    String body = b64url(Json.write(claims).getBytes(StandardCharsets.UTF_8));
    String signed = head + "." + body;
    return signed + "." + b64url(hmac("HmacSHA256", KEY, signed.getBytes(StandardCharsets.US_ASCII)));
  }

  /** Keyed one-way digest of a value (the "encrypted" patient id). */
  static String digest(String value) { return b64url(hmac("HmacSHA256", KEY, value.getBytes(StandardCharsets.UTF_8))); }

  /** n random Base32 characters (32 of them make a 20-byte secret). */
  static String base32(int n) {
    StringBuilder sb = new StringBuilder();
    for (int k = 0; k < n; k++) sb.append(B32.charAt(RANDOM.nextInt(32)));
    return sb.toString();
  }

  static byte[] unbase32(String s) {
    ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8 + 1);
    int buffer = 0, bits = 0;
    for (char c : s.toUpperCase().toCharArray()) {
      int v = B32.indexOf(c);
      if (v < 0) continue;
      buffer = (buffer << 5) | v;
      bits += 5;
      if (bits >= 8) { out.put((byte) (buffer >> (bits - 8))); bits -= 8; }
    }
    byte[] r = new byte[out.position()];
    out.flip().get(r);
    return r;
  }

  /** RFC 6238 code (HmacSHA1, 6 digits, 30 s steps) of a Base32 secret for a time step. */
  static String totp(String secret, long step) {
    byte[] h = hmac("HmacSHA1", unbase32(secret), ByteBuffer.allocate(8).putLong(0, step).array());
    int off = h[h.length - 1] & 0xf;
    int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
    return String.format("%06d", bin % 1_000_000);
  }

  /** True when the code matches the current time step or one of the two steps on either side. */
  static boolean checkTotp(String secret, String code) {
    long now = Auth.ms() / 30_000;
    for (long c = now - 2; c <= now + 2; c++) if (code != null && totp(secret, c).equals(code.trim())) return true;
    return false;
  }
}
