/*
 * Supplies an Authorization header of "Bearer " plus the accessToken of the
 * RedeemRecoveryKeyRequest it holds, read on each b() call, so a null token gives "Bearer null".
 */
package account.recovery.request;

import r.v.c.l_2;

import okhttp3.Headers;

public final class RedeemAuthorizationHeaderFactory extends l_2 implements r.v.b.a {
    public final RedeemRecoveryKeyRequest $it;

    @Override
    public Object b() {
        return Headers.of("Authorization", "Bearer " + this.$it.accessToken);
    }

    public RedeemAuthorizationHeaderFactory(RedeemRecoveryKeyRequest $receiver) {
        super(0);
        this.$it = $receiver;
    }
}
