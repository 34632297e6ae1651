/*
 * Produces a time-based one-time code. The current time in milliseconds is divided by the
 * configured step to get a counter, and the counter is MACed with the key decoded by OtpConfig.
 * Four bytes chosen by the MAC's last byte become a non-negative int, which is reduced and
 * zero-padded to the configured digit count. Any throwable, checked or not, leaves unchanged
 * through sneakyThrow.
 */
package app.core.service.otp;

import at.valnetix.blooddonor.app.core.service.communication.device.model.AuthenticationMethod;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.core.service.otp.config.OtpConfig;

import app.logging.api.Logging;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import p.a.a.c;
import p.a.a.d;

/**
 * Generates a time-based one-time password (OTP) for an authentication method from the current time.
 */

public final class OtpGenerator implements Logging {

	@Override
	public Logger loggerFor(Class<? extends Logging> clazz) {
		return AppUtilsKt.loggerFor(clazz);
	}

	public Object generateOtp(final AuthenticationMethod authenticationMethod, Continuation<? super String> continuation ) {
		try {
			Date now = new Date();
			OtpConfig config = new OtpConfig(authenticationMethod);
			long period = config.timeStep.c;
			long counter = 0L;
			// A zero step keeps the counter at 0; dividing by it would give infinity, which casts
			// to Long.MAX_VALUE. Example: a 30-second step at 90,000 ms gives counter 3.
			if (period != 0L) {
				double millis = now.getTime();
				TimeUnit unit = TimeUnit.MILLISECONDS;
				d timeStep = config.timeStep;
				// Number of whole time steps elapsed since the epoch.
				counter = (long) Math.floor(millis / unit.convert(timeStep.c, timeStep.d));
			}
			c generator = config.generator;
			String otp;
			// A digit count of zero or less returns an empty code and skips the MAC.
			if (generator.b.a <= 0) {
				otp = "";
			} else {
				ByteBuffer counterBuffer = ByteBuffer.allocate(8);
				int padding = 0;
				ByteBuffer counterBytes = counterBuffer.putLong(0, counter);
				Mac mac = Mac.getInstance(generator.b.b.e);
				mac.init(new SecretKeySpec(generator.a, "RAW"));
				byte[] hash = mac.doFinal(counterBytes.array());
				if (hash.length == 0) {
					throw new NoSuchElementException("Array is empty.");
				}
				// The low four bits of the last byte select where the code is taken from.
				byte offset = (byte) (hash[hash.length - 1] & 0xf);
				ByteBuffer truncated = ByteBuffer.allocate(4);
				// The offset is 0 to 15, so the MAC must hold at least offset+4 bytes.
				for (int index = 0; index <= 3; index++) {
					truncated.put(index, hash[index + offset]);
				}
				// Clearing the top bit keeps the int non-negative, and getInt reads from position
				// 0 because all puts were absolute. Example: 1,234,567,890 with 6 digits gives
				// 567890.
				truncated.put(0, (byte) (truncated.get(0) & 0x7f));
				otp = String.valueOf(truncated.getInt() % (int) Math.pow(10.0, generator.b.a));
				// Left-pad with zeros up to the configured number of digits.
				int missing = generator.b.a - otp.length();
				// Example: 4321 with 6 digits gets two zeros and becomes 004321.
				for (; padding < missing; padding++) {
					otp = "0" + otp;
				}
			}
			AppUtilsKt.logger(this);
			String message = "Generated " + otp + " as OTP for " + now + ", from " + authenticationMethod;
			return otp.toString();
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public Logger logger() {
		return AppUtilsKt.logger(this);
	}

	@Override
	public void log(String message, Function1<? super Logger, Unit> block) {
		AppUtilsKt.log(this, message, block);
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
