/*
 * Combines ElementSink and CoroutineHolder into one type without adding members.
 */
package unnamed

interface ObservableCollection<E> : ElementSink<E>, CoroutineHolder
