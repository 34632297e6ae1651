/*
 * Fetches the remote sex question; sexQuestionAsyncSuspend treats null as failure.
 */
package app.ui.user.edit

import questionnaire.model.Question

suspend fun PersonalDataPresenter.sexQuestionAwaitSuspend(): Question? = remote.findSexQuestion()
