package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Log facade with pluggable outputs ("trees"): nothing is written until a tree is planted;
 * every planted tree gets each message, formatted with its arguments, under the tag asked for.
 */
object TreeLogger {
    private val forest = CopyOnWriteArrayList<Tree>()

    abstract class Tree {
        abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        fun info(msg: String?, vararg args: Any) = prepare(Log.INFO, null, msg, args)

        fun warn(msg: String?, vararg args: Any) = prepare(Log.WARN, null, msg, args)

        fun error(t: Throwable?, msg: String?, vararg args: Any) = prepare(Log.ERROR, t, msg, args)

        internal open fun prepare(priority: Int, t: Throwable?, msg: String?, args: Array<out Any>) {
            prepareWithTag(priority, null, t, msg, args)
        }

        internal fun prepareWithTag(priority: Int, tag: String?, t: Throwable?, msg: String?, args: Array<out Any>) {
            var message = if (msg != null && args.isNotEmpty()) String.format(msg, *args) else msg.orEmpty()
            if (t != null) {
                message = if (message.isEmpty()) Log.getStackTraceString(t) else message + "\n" + Log.getStackTraceString(t)
            }
            log(priority, tag, message, t)
        }
    }

    /** Writes to logcat. */
    open class DebugTree : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: "TreeLogger", message)
        }
    }

    fun plant(tree: Tree) {
        forest.add(tree)
    }

    /** A tree that hands one message, under [tag], to every planted tree. */
    fun tag(tag: String): Tree = TaggedTree(tag)

    private class TaggedTree(private val tag: String) : Tree() {
        override fun prepare(priority: Int, t: Throwable?, msg: String?, args: Array<out Any>) {
            for (tree in forest) {
                tree.prepareWithTag(priority, tag, t, msg, args)
            }
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            for (tree in forest) {
                tree.log(priority, tag, message, t)
            }
        }
    }
}
