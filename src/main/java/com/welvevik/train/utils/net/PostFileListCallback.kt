/*
 * Optional per-file and final upload hooks, both no-ops unless overridden.
 */
package com.welvevik.train.utils.net

import java.io.File

abstract class PostFileListCallback {
    open fun onEachFinished(file: File, response: String?): Unit = Unit
    open fun onAllFinished(fileResponseMap: Map<File, String?>?): Unit = Unit
}
