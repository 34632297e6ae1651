/*
 * Navigation action for NextEventsFragment: b() sends the fragment to
 * Destinations.startDestination with NavOptionsFactory.INSTANCE and then returns n_2.a.
 */
package app.events.next;

import android.os.Bundle;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavOptionsFactory;

import r.n_2;
import r.v.c.l_2;

public final class OpenEventsScreen extends l_2 implements r.v.b.a {
    public final NextEventsFragment fragment;

    @Override
    public Object b() {
        BaseFragment fragment = this.fragment;
        Destinations destinations = Destinations.INSTANCE;
        // A fresh empty Bundle is built on every call, so no arguments reach the destination.
        fragment.navigateTo(Destinations.startDestination, new Bundle(), NavOptionsFactory.INSTANCE);
        return n_2.a;
    }

    public OpenEventsScreen(NextEventsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
