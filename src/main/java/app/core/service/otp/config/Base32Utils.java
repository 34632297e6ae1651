package app.core.service.otp.config;

/**
 * The Base32 (RFC 4648) decoding table OtpConfig reads: indexed by a character minus '0', it
 * gives the character's 5-bit value ('A'..'Z' and 'a'..'z' 0..25, '2'..'7' 26..31), or 255 for a
 * character outside the alphabet.
 */
final class Base32Utils {
    static final int[] LOOKUP = new int['z' - '0' + 1];

    static {
        for (int i = 0; i < LOOKUP.length; i++) {
            char c = (char) ('0' + i);
            if (c >= 'A' && c <= 'Z') {
                LOOKUP[i] = c - 'A';
            } else if (c >= 'a' && c <= 'z') {
                LOOKUP[i] = c - 'a';
            } else if (c >= '2' && c <= '7') {
                LOOKUP[i] = c - '2' + 26;
            } else {
                LOOKUP[i] = 255;
            }
        }
    }

    private Base32Utils() {
    }
}
