/*
 * Shows a guide explanation popup with a title, content text and a got-it button that dismisses
 * it. Texts passed to the constructor reach the views only when onCreate calls initView, which
 * finds them in container using the layout given by getImplLayoutId.
 */
package com.alrivia.business.common.managers.userGuide

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.guide.view.HxPopupContentView
import com.landevex.skinwidget.base.SkinTextView

class GuideExplainationPottomPopup :
    HxPopupContentView {
    /**
     * Changing this after onCreate does not update the title already shown.
     */
    var title: String
    var content: String

    constructor(context: Context, title: String, content: String) : super(context) {
        this.title = title
        this.content = content
    }

    fun initView() {
        val titleTv =
            container.findViewById<SkinTextView>(R.id.tv_title)
        titleTv.setText(title)

        val contentTv =
            container.findViewById<SkinTextView>(com.alrivia.business.common.R.id.tv_content)
        contentTv.setText(content)


        val gotIt =
            container.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.tv_got_it)
        gotIt.setOnClickListener { dismiss() }
    }

    public override fun getImplLayoutId(): Int = com.ellevik.stockscreener.R.layout.guide_explaination_view

    override fun onCreate() {
        initView()
    }
}
