/*
 * Forwards log writes to the Logan XLogger under this logger's name. The level selects the d, i, w
 * or e call, and every call passes 1 as the first argument along with the tuple's message.
 */
package unnamed

import com.zenvivo.android.b2c.xlog.Logan
import com.zenvivo.android.middleware.logger.event.Level

internal class LoganLogger(private val mLoggerName: String) : LogWriter {
    companion object {}

    override fun log(level: Level, tag: String, formattingTuple: FormattingTuple) {
        when(level) {
            Level.DEBUG -> {
                Logan.getInstance().getXLogger().d(1, mLoggerName, tag, formatMessage(formattingTuple))
            }

            Level.INFO -> {
                Logan.getInstance().getXLogger().i(1, mLoggerName, tag, formatMessage(formattingTuple))
            }

            Level.WARN -> {
                Logan.getInstance().getXLogger().w(1, mLoggerName, tag, formatMessage(formattingTuple))
            }

            Level.ERROR -> {
                Logan.getInstance().getXLogger().e(1, mLoggerName, tag, formatMessage(formattingTuple))
            }

            else -> {
                // Any level other than DEBUG, INFO, WARN or ERROR is written through the verbose
                // call.
                Logan.getInstance().getXLogger().v(1, mLoggerName, tag, formatMessage(formattingTuple))
            }
        }
    }

    /**
     * Returns the message unchanged, with no further formatting applied.
     */
    private fun formatMessage(formattingTuple: FormattingTuple): String {
        return formattingTuple.message
    }
}
