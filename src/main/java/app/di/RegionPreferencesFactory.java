/*
 * Koin definition that wraps the unqualified SharedPreferences from the scope in a new
 * RegionPreferences, which reads the selected region from it.
 */
package app.di;

import android.content.SharedPreferences;

import app.usecase.region.RegionPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RegionPreferencesFactory extends Lambda implements Function2 {
    public static final RegionPreferencesFactory INSTANCE = new RegionPreferencesFactory();

    public RegionPreferencesFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // RegionPreferences keeps this instance, so the region it reports comes from whatever
        // store this unqualified lookup resolves.
        return new RegionPreferences((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
