package app.questionnaire.usecase.impl;

import app.logging.api.Logging;

/**
 * The questionnaire use case as the modules register it (members in QuestionnaireUseCase), with Logging.
 */
public interface QuestionnaireListener extends Logging, QuestionnaireUseCase {
}
