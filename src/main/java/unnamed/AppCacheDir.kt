/*
 * Passes an app id and cache directory unchanged to ElkLogger's constructor.
 */
package unnamed

class AppCacheDir(appId: String, cacheDir: String) :
    ElkLogger(appId, cacheDir)
