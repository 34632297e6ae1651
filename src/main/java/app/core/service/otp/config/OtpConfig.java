package app.core.service.otp.config;

import at.valnetix.blooddonor.app.core.service.communication.device.model.AuthenticationMethod;

import java.util.concurrent.TimeUnit;

import p.a.a.c;
import p.a.a.d;

/**
 * OTP Config
 *
 */

public final class OtpConfig {

	public final byte[] secret;

	public final d timeStep;

	public final c generator;

	public OtpConfig(AuthenticationMethod config) {


        // Decodes the Base32 secret into raw key bytes.
        String secretString = config.getSecret();
        // Every 8 input characters make 5 bytes, rounded down: 32 characters give 20 bytes, and 16
        // give 10.
        int n = secretString.length() * 5 / 8;
        byte[] buffer = new byte[n];
        int bitsLeft = 0;
        int nextByte = 0;
        for (int charIndex = 0; charIndex < secretString.length(); ++charIndex) {
            int index = secretString.charAt(charIndex) - '0';
            // Characters outside the table, or whose entry is 255, are skipped and consume no
            // bits.
            if (index < 0 || index >= Base32Utils.LOOKUP.length) {
                continue;
            }
            int b = Base32Utils.LOOKUP[index];
            if (b == 255) {
                continue;
            }
            // bitsLeft counts bits already filled in the current byte. The first character sets it
            // to 5 and fills the top 5 bits with b << 3.
            if (bitsLeft <= 3) {
                // This set of 5 bits, plus the bits left over from the previous character,
                // completes a byte.
                bitsLeft = (bitsLeft + 5) % 8;
                // Zero means the 5 new bits exactly fill the low end of the byte.
                if (bitsLeft == 0) {
                    buffer[nextByte] |= (byte) (b);
                    // Stops once the buffer is full, and any trailing partial bits are dropped.
                    if (++nextByte >= n) {
                        break;
                    }
                } else {
                    buffer[nextByte] |= (byte) (b << (8 - bitsLeft));
                }
            } else {
                // Only take the first 3 bits for now; we'll take the remaining 2 bits
                // after we store the current buffer location.
                bitsLeft = (bitsLeft + 5) % 8;
                buffer[nextByte] |= (byte) (b >>> bitsLeft);
                if (++nextByte >= n) {
                    break;
                }

                // Finally, store the remaining bits in the next buffer location.
                buffer[nextByte] |= (byte) (b << (8 - bitsLeft));
            }
        }

        int digitMagnitude = config.getDigits();
        p.a.a.a alg = p.a.a.a.valueOf(config.getAlgorithm());
        long timeStepTime = config.getPeriod();
        TimeUnit seconds = TimeUnit.SECONDS;
        // The period is read in seconds.
        d timeStep = new d(timeStepTime, seconds, digitMagnitude, alg);
        this.secret = buffer;
        this.timeStep = timeStep;
        this.generator = new c(this.secret, this.timeStep);
    }

}
