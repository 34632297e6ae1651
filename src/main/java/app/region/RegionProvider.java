package app.region;

import app.logging.api.Logging;

public interface RegionProvider extends Logging, RegionLookup {
    
    /**
     * Gives every implementation access to the one SupportedRegions instance.
     */
    SupportedRegions Companion = SupportedRegions.instance;

    /** The OIDs of the supported regions (System-OID of the per-region requests). */
    java.util.List<String> getRegionOids();
}
