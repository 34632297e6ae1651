package app.region;

import app.logging.api.Logging;

public interface RegionProvider extends Logging, RegionLookup {
    
    /**
     * Gives every implementation access to the one SupportedRegions instance.
     */
    SupportedRegions Companion = SupportedRegions.instance;
}
