package at.valnetix.blooddonor.app.core.service.results.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Contract for downloadable value extension.
 */
@Keep
public final class DownloadableExtension {

    /**
     * List of extension details of the downloadable
     */
    public List<DownloadableExtensionData> extension;

    /**
     * @return - list containing extension details
     */
    public final List<DownloadableExtensionData> getExtension() {
        return extension;
    }
}
