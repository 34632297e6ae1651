package app.login.presenter

import app.common.result.ScopedResponse

/** Completes the response exceptionally with [error], in the response's own scope. */
fun <S, F> ScopedResponse<S, F>.fail(error: F) {
    ScopedResponse.`exceptionallyWith$default`(this, error, null, 2)
}
