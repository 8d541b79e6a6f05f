/*
 * Marker type: a coroutine Job adding no members of its own.
 */
package unnamed

import kotlinx.coroutines.Job

interface LoginAwareListener : Job
