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
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        // Uses the unqualified SharedPreferences, so the selected region is read from whichever
        // file is registered for that type.
        return new RegionPreferences((SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
