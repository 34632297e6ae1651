/*
 * Builds the donation-information URL. The token becomes the last path segment and the type
 * becomes the query value, so token "t1" and type "A" end the URL with "/t1?type=A".
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class DonationInformationUrl extends l_2 implements p_2 {
    public static final DonationInformationUrl INSTANCE = new DonationInformationUrl();

    public DonationInformationUrl() {
        super(2);
    }

    @Override
    public Object i(Object token, Object typeArg) {
        String type = (String) typeArg;
        String str = (String) token;
        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder sb = new StringBuilder();
        sb.append("https://integration.service.example");
        sb.append("/donation/donationInformation/");
        // Neither value is URL-encoded, so a type containing "&" or "#" changes the query.
        sb.append(str);
        sb.append("?type=");
        sb.append(type);
        return sb.toString();
    }
}
