/*
 * Supplies the Authorization header for a RecoveryStepsGetRequest by putting the Bearer scheme in
 * front of its access token.
 */
package recovery.request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Headers;

public final class BearerAuthHeaderFactory extends Lambda implements Function0
{
    public final RecoveryStepsGetRequest request;

    // Header supplier
    public final Object invoke()
    {
        StringBuilder builder = new StringBuilder();
        // The token is read from the request on every call, and a null token yields the text
        // Bearer null.
        String bearerHeader = builder.append("Bearer ").append(request.accessToken).toString();

        return Headers.of("Authorization", bearerHeader);
    }

    public BearerAuthHeaderFactory(RecoveryStepsGetRequest receiver)
    {
        super(0);
        request = receiver;
    }
}
