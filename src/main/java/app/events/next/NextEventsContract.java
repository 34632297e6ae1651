/*
 * Declares no members of its own; it only extends ScreenPresenter.
 */
package app.events.next;

import app.permission.ui.ScreenPresenter;

public interface NextEventsContract extends ScreenPresenter {}
