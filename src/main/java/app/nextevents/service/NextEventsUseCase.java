package app.nextevents.service;

import app.logging.api.Logging;

/**
 * Use case responsible for searching and managing events.
 */
public interface NextEventsUseCase extends Logging {}
