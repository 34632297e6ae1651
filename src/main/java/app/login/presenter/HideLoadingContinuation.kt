/*
 * Finishes activation through completeActivation, then hides the loading indicator once that
 * returns.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import app.common.hideLoading

suspend fun LoginPresenterImpl.hideLoadingAfterCompletion(username: String, password: String, callback: ScopedResponse<Any?, Any>){
    completeActivation(username, password, callback)
    hideLoading()
}
