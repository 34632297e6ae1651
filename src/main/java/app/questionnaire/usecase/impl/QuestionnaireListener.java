package app.questionnaire.usecase.impl;

import app.logging.api.Logging;

/**
 * Marker type with no members of its own; it only inherits Logging.
 */
public interface QuestionnaireListener extends Logging {
}
