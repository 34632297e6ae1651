/*
 * Stateless provider for Destinations.faq: every invoke returns the static
 * FAQFragment.DEFAULT_INSTANCE, so repeated calls yield the same object and never a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.faq.FAQFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaqScreenProvider extends Lambda implements Function0 {
    public static final FaqScreenProvider INSTANCE = new FaqScreenProvider();

    @Override
    public Object invoke() {
        return FAQFragment.DEFAULT_INSTANCE;
    }

    public FaqScreenProvider() {
        super(0);
    }
}
