/*
 * Builds the add-badge URL by appending the first argument, unescaped, to a fixed integration host
 * and path. For example, "42" gives a URL ending "/addBadge/42".
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class AddBadgeUrl extends l_2 implements p_2 {
    public static final AddBadgeUrl INSTANCE = new AddBadgeUrl();

    public AddBadgeUrl() {
        super(2);
    }

    @Override
    public Object i(Object badgeId, Object arg) {
        String it = (String) arg;
        String str = (String) badgeId;

        Endpoints endpoints = Endpoints.placeholder;
        StringBuilder sb = new StringBuilder();

        sb.append("https://integration.service.example");
        sb.append("/gamification/addBadge/");
        // A null badge id is appended as the text "null".
        sb.append(str);

        return sb.toString();
    }
}
