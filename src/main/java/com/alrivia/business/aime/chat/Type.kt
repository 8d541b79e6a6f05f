/*
 * Lists the two kinds that an AnywhereInfo entry can carry.
 */
package com.alrivia.business.aime.chat

enum class Type {
    TYPE_PROMPT, TYPE_COMBINE,
}
