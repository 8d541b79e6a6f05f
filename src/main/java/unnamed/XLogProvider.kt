/*
 * Caches one NamedLogger per name under the map's own lock, and each call on such a logger is
 * handed to Logger18.ofDefault() with the tag rewritten as name, slash, tag. ofDefault() is called
 * again on every log call rather than kept, so each message goes to whatever logger it returns at
 * that moment.
 */
package unnamed

/**
 * Hands out the named loggers of the modules ("curve_repository_log", ...): one logger per name,
 * writing through the process-wide Logger18 with the name in front of each tag.
 */
object XLogProvider {

    /**
     * Only getOrPut touches this map and nothing removes from it, so every later getLogger call
     * with the same name returns the same instance.
     */
    private val loggers = HashMap<String, Logger18>()

    val instance: XLogProvider
        get() = this

    @JvmStatic
    fun getLogger(name: String): Logger18 = synchronized(loggers) {
        loggers.getOrPut(name) { NamedLogger(name) }
    }

    private class NamedLogger(private val name: String) : Logger18() {
        /**
         * For example, name "curve_repository_log" and tag "Net" give "curve_repository_log/Net".
         */
        private fun tag(tag: String?) = "$name/$tag"
        override fun d(tag: String, msg: String) = ofDefault().d(tag(tag), msg)
        override fun e(tag: String, msg: String) = ofDefault().e(tag(tag), msg)
        override fun i(tag: String, msg: String) = ofDefault().i(tag(tag), msg)
        override fun w(tag: String, msg: String) = ofDefault().w(tag(tag), msg)
        override fun wtf(tag: String, msg: String) = ofDefault().wtf(tag(tag), msg)
        override fun d(tag: String, msg: String, tr: Throwable?) = ofDefault().d(tag(tag), msg, tr)
        override fun e(tag: String, msg: String, tr: Throwable?) = ofDefault().e(tag(tag), msg, tr)
        override fun i(tag: String, msg: String, tr: Throwable?) = ofDefault().i(tag(tag), msg, tr)
        override fun w(tag: String, msg: String, tr: Throwable?) = ofDefault().w(tag(tag), msg, tr)
        override fun wtf(tag: String, msg: String, tr: Throwable?) = ofDefault().wtf(tag(tag), msg, tr)
        override fun w(tag: String, tr: Throwable?) = ofDefault().w(tag(tag), tr)
        override fun wtf(tag: String, tr: Throwable?) = ofDefault().wtf(tag(tag), tr)
    }
}
