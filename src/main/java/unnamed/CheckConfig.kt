/*
 * Gathers a check run's settings (context, timeout, interval, frame count, models, path and
 * callback) through a chained builder, then hands them out through getters on the built config.
 * Each setter returns the same builder, so calls can be chained in any order before build().
 */
package unnamed

import android.content.Context
import java.io.File

/**
 * Getters read the builder directly, so builder changes after build() still show through. The
 * builder's fields are set only through its chained setters, so Java callers see one setter each.
 */
class CheckConfig private constructor(private val builder: Builder) {

    class Builder(var context: Context) {
        /**
         * Defaults are 30 000 ms here and 2 000 ms for the interval below.
         */
        var timeoutMillis: Long = 30 * 1_000L
            private set
        var intervalMillis: Long = 2 * 1_000L
            private set
        /**
         * The thresholds have public setters but no getter on CheckConfig, so they are read only
         * through the builder.
         */
        var thresholdX = 15F
        var thresholdY = 15F
        val models = ArrayList<ModelSpec>()
        var frameCount = 10
            private set
        var path: String = ""
            private set
        /**
         * Reading it through getListener() before setListener has been called throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listener: ModelCallback
            private set

        fun setTimeoutMillis(time: Long): Builder {
            this.timeoutMillis = time
            return this
        }

        fun setIntervalMillis(waitTime: Long): Builder {
            this.intervalMillis = waitTime
            return this
        }

        fun addModels(list: List<ModelSpec>): Builder {
            // Appends, so repeated calls add up and duplicates are kept.
            models.addAll(list)
            return this
        }

        fun setEnabled(isEnable: Boolean): Builder {
            // Writes straight to the logger instance rather than this builder, so it takes effect
            // at once and is not part of the built config.
            FaceBioLogger.instance.enabled = isEnable
            return this
        }



        fun setFrameCount(frame: Int): Builder {
            this.frameCount = frame
            return this
        }


        fun setPath(path: String): Builder {
            this.path = path
            // Adds a trailing separator if missing, e.g. "/data/models" becomes "/data/models/";
            // an empty path throws NoSuchElementException from last().
            if (this.path.last().toString() != File.separator) {
                this.path += File.separator
            }
            return this
        }

        fun setListener(listener: ModelCallback): Builder {
            this.listener = listener
            return this
        }

        fun build(): CheckConfig {
            return CheckConfig(this)
        }
    }

    fun getTimeoutMillis() = builder.timeoutMillis
    fun getIntervalMillis() = builder.intervalMillis
    /**
     * Returns the builder's own mutable list, so changes to it show up in the config.
     */
    fun getModels() = builder.models
    fun getContext() = builder.context
    fun getFrameCount() = builder.frameCount
    fun getListener() = builder.listener
    fun getPath() = builder.path
}
