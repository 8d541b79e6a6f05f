/*
 * Callback that is handed the rich text once it has been generated.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

public interface OnRichTextGenerateListener {
    void onGenerated(CharSequence richText);
}
