/*
 * A TechDataSubscriber fixed to TechDataWithValue that adds no members of its own.
 */
package unnamed

interface ApiHandler : TechDataSubscriber<TechDataWithValue>{
}
