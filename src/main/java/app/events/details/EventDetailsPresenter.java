package app.events.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;

import app.common.result.ScopedResponse;
import app.gamification.badge.FitnessListener;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.nextevents.service.NextEventsUseCase;
import app.permission.ui.ScreenPresenter;
import app.common.AppUtilsKt;

import o.e.c.a.g0.s0;

import kotlinx.coroutines.CoroutineScope;

public final class EventDetailsPresenter implements ScreenPresenter {
	public final NextEventsUseCase connector;
	public final FitnessListener repository;
	public final CoroutineScope uiScope;
	public final CoroutineScope ioScope;
	public Function0<? extends NavigationHost> presenterFactory;

	/**
	 * Returns at once. EventFetchJob runs on uiScope and reports through the returned
	 * ScopedResponse, which is bound to that same scope.
	 */
	public ScopedResponse loadEventDetails(String str) {
		AppUtilsKt.logger(this);
		CoroutineScope scope = uiScope;
		ScopedResponse scopedResponse = new ScopedResponse(scope);
		s0.o0(scope, null, null, new EventFetchJob(scopedResponse, this, str), 3, null);
		return scopedResponse;
	}

	@Override
	public Function0<NavigationHost> getNavigationHandler() {
		// This is null unless bit 16 of the constructor mask was set, a handler was passed, or
		// setNavigationHandler has since supplied one.
		return (Function0<NavigationHost>) presenterFactory;
	}

	@Override
	public Logger loggerFor(Class<? extends Logging> clazz) {
		return AppUtilsKt.loggerFor(clazz);
	}

    @Override
	public void log(String str, Function1<? super Logger, Unit> block) {
		AppUtilsKt.log(this, str, block);
	}

	@Override
	public Logger logger() {
		return AppUtilsKt.logger(this);
	}

	@Override
	public void setNavigationHandler(Function0<? extends NavigationHost> navFactory) {
		this.presenterFactory = navFactory;
	}

    @Override
	public void subscribe(
			Object t,
			Function1<Object, Unit> block
	) {
	}

	/**
	 * @param nextEventsUseCase [NextEventsUseCase]
	 * @param fitnessListener   [FitnessListener]
	 * @param uiScope           [c0]
	 * @param ioScope           [c0]
	 * @param navigationFactory used unless bit 16 of mask is set, which takes the default navigation handler
	 * @param mask              default argument mask
	 */
	public EventDetailsPresenter(
			NextEventsUseCase nextEventsUseCase,
			FitnessListener fitnessListener,
			CoroutineScope uiScope,
			CoroutineScope ioScope,
			r.v.b.a navigationFactory,
			int mask
	) {
		// Only bit 16 of mask selects NavigationHostFactory.INSTANCE. For example, mask 16 or 31
		// selects it, while mask 15 keeps the passed handler.
		NavigationHostFactory defaultFactory = (mask & 16) != 0 ? NavigationHostFactory.INSTANCE : null;
		connector = nextEventsUseCase;
		repository = fitnessListener;
		this.uiScope = uiScope;
		this.ioScope = ioScope;
		presenterFactory = (mask & 16) != 0 ? defaultFactory : navigationFactory;
	}

}
