package at.valnetix.blooddonor.app.core.service.results.model;

import androidx.annotation.Keep;

/**
 * Contract for downloadable value extension data.
 */
@Keep
public final class DownloadableExtensionData {

    /**
     * Defines url of the downloadable
     */
    public String url;

    /**
     * Defines boolean value of the extension
     */
    public boolean valueBoolean;

    /**
     * @return - url of the downloadable
     */
    public final String getUrl() {
        return url;
    }

    /**
     * @return - boolean value true or false
     */
    public final boolean getValueBoolean() {
        return valueBoolean;
    }
}
