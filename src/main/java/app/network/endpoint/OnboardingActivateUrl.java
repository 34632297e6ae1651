/*
 * Builds the URL that activates an onboarding step under the auth host's member-account path, with
 * the step name as the step query value.
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class OnboardingActivateUrl extends l_2 implements p_2 {
    public static final OnboardingActivateUrl INSTANCE = new OnboardingActivateUrl();

    public OnboardingActivateUrl() {
        super(2);
    }

    @Override
    public Object i(Object step, Object arg) {
        String it = (String) arg;
        String str = (String) step;
        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder sb = new StringBuilder();
        sb.append("https://auth.service.example");
        sb.append("/member-account-facade");
        // In Java the dollar sign is a literal path character, not a template. Step "EMAIL" ends
        // the URL with "$activateCurrentStep?step=EMAIL".
        sb.append("/myaccount/onboarding/$activateCurrentStep?step=");
        sb.append(str);
        return sb.toString();
    }
}
