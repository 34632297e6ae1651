/*
 * b builds a SettingsAdapter over the stored ElraRaList, using the RecyclerView's own context and
 * a SettingsBackendHandler for the stored fragment as its click callback, then sets it on the
 * RecyclerView, replacing any adapter set before. Each call creates a new adapter and handler.
 */
package app.ui.settings.elrara.async;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.ui.settings.elrara.ElraRaFragment;

import app.settings.impl.list.ElraRaList;
import app.ui.settings.elrara.adapter.SettingsAdapter;

import r.n_2;
import r.v.c.l_2;

/**
 * Sets the settings adapter on the recycler view.
 */
public final class AdapterSetup extends l_2 implements r.v.b.a {
    public final RecyclerView recyclerView;
    public final ElraRaList items;
    public final ElraRaFragment fragment;

    public AdapterSetup(RecyclerView recyclerView, ElraRaList elraRaList, ElraRaFragment elraRaFragment) {
        super(0);
        this.recyclerView = recyclerView;
        this.items = elraRaList;
        this.fragment = elraRaFragment;
    }

    @Override
    public Object b() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView.setAdapter(new SettingsAdapter(recyclerView2.getContext(), this.items, new SettingsBackendHandler(this.fragment)));
        return n_2.a;
    }
}
