/*
 * Reads the selected Region from SharedPreferences under "selected_region", falling back to
 * UPPER_AUSTRIA when nothing is stored.
 */
package app.usecase.region;

import android.content.SharedPreferences;

import app.usecase.region.model.Region;

public final class RegionPreferences {
    public final String key;
    public final SharedPreferences preferences;

    public RegionPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.key = "selected_region";
    }

    public Region getSelectedRegion() {
        String string = this.preferences.getString(this.key, "UPPER_AUSTRIA");
        // valueOf throws IllegalArgumentException if the stored string names no Region constant
        // exactly, for example "upper_austria" in lowercase.
        return Region.valueOf(string);
    }
}
