/*
 * Returns the holder it was built with, cast to NavigationHost, each time it is invoked; a holder
 * of another type throws ClassCastException.
 */
package app.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l.b.k.n_2;

import app.navigation.NavigationHost;

public final class HolderProvider extends Lambda implements Function0 {
	
	public final n_2 settingsHolder;
	
	public HolderProvider(n_2 holder) {
		super(0);
		this.settingsHolder = holder;
	}
	
	@Override
	public Object invoke() {
		return (NavigationHost) this.settingsHolder;
	}
}
