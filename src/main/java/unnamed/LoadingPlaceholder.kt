/*
 * A LockFreeQueue of ScheduledTask, built with the constructor argument false.
 */
package unnamed

class LoadingPlaceholder : LockFreeQueue<ScheduledTask>(false)
