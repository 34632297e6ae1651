/*
 * Builds the recovery counterpart of the onboarding activation URL: the same host and account
 * path, a recovery segment, and the step name as the query value.
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class RecoveryActivateUrl extends l_2 implements p_2 {
    public static final RecoveryActivateUrl INSTANCE = new RecoveryActivateUrl();

    public RecoveryActivateUrl() {
        super(2);
    }

    @Override
    public Object i(Object step, Object arg) {
        // The step is cast first, so a non-String step fails before the second argument is
        // checked. A null step is appended as "null".
        String str = (String) step;
        String it = (String) arg;
        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder sb = new StringBuilder();
        sb.append("https://auth.service.example");
        sb.append("/member-account-facade");
        sb.append("/myaccount/recovery/$activateCurrentStep?step=");
        sb.append(str);
        return sb.toString();
    }
}
