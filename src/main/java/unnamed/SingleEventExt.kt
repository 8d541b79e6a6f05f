package unnamed

/** Wraps this value in a [SingleEvent] that its observer consumes once. */
fun <T : Any> T.wrapToSingleEvent(): SingleEvent<T> = SingleEvent.of(this)
