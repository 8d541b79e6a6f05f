/*
 * Deprecated factory for popup builders. The private constructor leaves only the companion, whose
 * three static methods each return a new attach, center or bottom builder for the given Context.
 */
package com.alrivia.business.guide

import android.content.Context

@Deprecated("PopManager is deprecated")
class PopManager private constructor() {
    companion object {
        /**
         * 气泡生成建造者
         */
        @JvmStatic
        fun attachPopBuilder(context: Context):AttachPopBuilder{
            return AttachPopBuilder(context)
        }

        @JvmStatic
        fun centerPopBuilder(context: Context): CenterPopBuilder {
            return CenterPopBuilder(context)
        }

        @JvmStatic
        fun bottomPopBuilder(context: Context): BottomPopBuilder {
            return BottomPopBuilder(context)
        }
    }
}
