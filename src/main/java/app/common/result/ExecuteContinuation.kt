package app.common.result

suspend fun GenericResult.execute(
    failure: Failure,
    value: Value?
) {
    // A failure with no registered callback is ignored; value may be null.
    callbacks[failure]?.invoke(value)
}
