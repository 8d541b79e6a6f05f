/*
 * Shows a centered dialog that cannot be closed by an outside touch and renders HTML sample text
 * under a title built from the constructor argument. Assigning data shows the dialog at once.
 * onCreate builds the rounded layout and caps the scroll area's height. onStart fills the title
 * and content from the current data. show also clears a per-user, per-title boolean flag.
 */
package com.welvevik.train.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.welvevik.services.UserInfoProvider
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.spBoolean

import unnamed.AnimIds2
import unnamed.DimenRes5
import unnamed.LayoutIds5
import unnamed.ViewIds6

import kotlin.math.roundToInt

//标签编辑示例
class TagEditorSampleDialog(context: Context, val title: String) : Dialog(context, AnimIds2.TagEditorToolDialog) {

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    var data: String = ""
        set(value) {
            field = value
            show()
        }

    /**
     * The key joins the user id and the title, so each user/title pair has its own flag. It starts
     * true and is set to false by show.
     */
    var firstEditTag:Boolean by spBoolean("SP_NAME_TagEditor", UserInfoProvider.getUserId() + "_$title", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {

            setGravity(Gravity.CENTER)
            setLayout(this@TagEditorSampleDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_280), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        val rootView = View.inflate(context, LayoutIds5.tg_layout_tag_editor_tool_sample, null)
        rootView.background = createRoundedRectDrawable(context.dimensionPixels(DimenRes5.tg_def_360dp_of_4))
        setContentView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val svContainer = findViewById<MaxHeightScrollView>(ViewIds6.sv_container)
        val screenSize = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(screenSize)

        // Caps the scroll area at 60% of the screen height minus a fixed dimension. For example, a
        // 2000 px screen and a 250 px dimension give 1200 - 250 = 950 px.
        svContainer.maxHeight = (screenSize.y * 0.6f).roundToInt() - context.dimensionPixels(DimenRes5.tg_def_360dp_of_125)
        tvTitle = findViewById(ViewIds6.tv_title)
        tvContent = findViewById(ViewIds6.tv_content)
        findViewById<TextView>(ViewIds6.btn_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // The title gets the literal suffix 示例, meaning "example".
        tvTitle.text = "${title}示例"
        // Legacy mode parses the data as HTML. Empty data gives empty content.
        tvContent.text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun show() {
        super.show()

        // This runs after super.show, so the flag becomes false on every show, whether it comes
        // from the data setter or a direct call.
        firstEditTag = false
    }
}
