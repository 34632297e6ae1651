/*
 * Wraps a callback store keyed by integer step, which StoreAnswersBlock fills with the
 * answer-storing steps.
 */
package app.questionnaire.usecase.impl;

import app.common.result.ResultCallbacks;

public final class AnswerState {
  public final ResultCallbacks<Integer, Object> store;

  public AnswerState(ResultCallbacks<Integer, Object> store) {
    super();
    this.store = store;
  }
}
