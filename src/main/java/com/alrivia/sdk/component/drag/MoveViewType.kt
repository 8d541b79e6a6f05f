/*
 * States of a drag slot; CantMove and WaitToAdd slots refuse to start a drag.
 */
package com.alrivia.sdk.component.drag

enum class MoveViewType {
    /**
     * 选中
     */
    Selected,

    /**
     * 等待添加
     */
    WaitToAdd,

    /**
     * 空的位置
     */
    None,


    /**
     * 普通的
     */
    Normal,

    /**
     *  不能移动的
     */
    CantMove,
    ;
}
