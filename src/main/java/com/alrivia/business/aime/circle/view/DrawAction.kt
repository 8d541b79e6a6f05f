/*
 * The touch phases that GradientDrawView reports; it never sends ACTION_MOVE.
 */
package com.alrivia.business.aime.circle.view

enum class DrawAction {
    ACTION_DOWN,
    ACTION_MOVE,
    ACTION_UP,
}
