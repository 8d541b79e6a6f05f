/*
 * Common contract of share payloads: a title and a description as Text.
 */
package com.alrivia.business.share.idea

import com.alrivia.idea.Text

interface IShare {
    val title: Text
    val description: Text
}
