/*
 * Lists the ways a user guide step can be dismissed.
 */
package com.alrivia.business.common.managers.userGuide

enum class DismissScene {
    MAYBE_LATER,

    START_CONTINUE,

    /**
     * 继续
     */
    CONTINUE,

    /**
     * 好的，明白了
     */
    GOT_IT
}
