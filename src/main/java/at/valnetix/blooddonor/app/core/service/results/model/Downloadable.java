package at.valnetix.blooddonor.app.core.service.results.model;

import androidx.annotation.Keep;

/**
 * Contract for downloadable value.
 */
@Keep
public final class Downloadable {

    /**
     * Extension details of the downloadable
     */
    public final DownloadableExtension extension;

    /**
     * extension is final and set here, so getExtension() never returns null.
     */
    public Downloadable() {
        this.extension = new DownloadableExtension();
    }

    /**
     * @return - extension detail to the downloadable
     */
    public final DownloadableExtension getExtension() {
        return extension;
    }
}
