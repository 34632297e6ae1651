/*
 * Calls a continuation-taking function with the caller's own continuation, so it runs like a
 * suspend call; its return value decides whether the caller suspends.
 */
package app.biometric.prompt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs one of [PromptCallbacks]' suspend callbacks, which Java holds as a function of the continuation. */
internal suspend operator fun Function1<Continuation<Unit>, Any?>.invoke() {
    suspendCoroutineUninterceptedOrReturn<Unit> { invoke(it) }
}
