package unnamed

/**
 * Adds nothing beyond TechDataSubscriber of TechDataWithValue.
 */
internal interface ApiHandler : TechDataSubscriber<TechDataWithValue>{
}
