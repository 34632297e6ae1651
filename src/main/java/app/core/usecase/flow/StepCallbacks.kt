package app.core.usecase.flow

import app.common.result.BooleanResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A step's callback ([gamification.definition.DefinitionRequest.callback]) is a suspend function
 * with no arguments as Java holds it: a Function1 taking the Continuation. This calls it from a
 * coroutine the way Kotlin calls a suspend lambda, so `callback.invoke()` yields its BooleanResult.
 */
suspend operator fun Function1<Continuation<BooleanResult>, Any?>.invoke(): BooleanResult? =
    suspendCoroutineUninterceptedOrReturn { continuation -> this.invoke(continuation) }
