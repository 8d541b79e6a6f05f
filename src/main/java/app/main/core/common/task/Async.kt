package app.main.core.common.task

import unnamed.AppExecutors

/**
 * Runs a view's loading task off the main thread, on the app's background pool; the task hands its
 * result back to the main thread itself.
 */
fun async(task: Runnable) {
    AppExecutors.getBackgroundExecutor().execute(task)
}
