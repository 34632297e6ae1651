// Stand-in: o.g.a.f.a is awesome-app-rating's MailSettings under its ProGuard name (mail address, subject, text, error toast);
// the int is Kotlin's default-argument mask (bit 4: text, bit 8: error toast left out).
package o.g.a.f;

import java.io.Serializable;

public final class a implements Serializable {
    public final String mailAddress;
    public final String subject;
    public final String text;
    public final String errorToastText;

    public a(String mailAddress, String subject, String text, String errorToastText, int defaults) {
        this.mailAddress = mailAddress;
        this.subject = subject;
        this.text = (defaults & 4) != 0 ? null : text;
        this.errorToastText = (defaults & 8) != 0 ? null : errorToastText;
    }
}
