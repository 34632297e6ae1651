/*
 * Reads the stored login email from preferences and, only when one is stored, passes it to the
 * just-registered onboarding callback; with no email under that key the callback is never called.
 */
package app.login.presenter

import k.a.a.a.m_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class JustRegisteredCoroutine internal constructor(
    private val presenter: LoginPresenterImpl,
    private val justRegisteredOnboarding: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        val login_email = presenter.settings.preferences.getString(presenter.settings.emailKey, null)

        m_2.j1(presenter)
        login_email?.let {
            justRegisteredOnboarding(it)
        }
    }
}
