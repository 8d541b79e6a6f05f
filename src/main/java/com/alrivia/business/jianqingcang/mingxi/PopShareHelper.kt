/*
 * Builds the share-mode bottom dialog and the title-bar share icon view.
 * showSelectShareModelDialog gets a themed view from createSelectShareModelDialogView, with the
 * radio matching isHideJine already checked. It wraps that view in a DialogFactory2 bottom dialog
 * and finds the controls again by the same ids. The close icon only dismisses the dialog. The
 * share button dismisses it and then passes jinehideRadio's checked state to OnShareClickListener.
 * Theme colours and drawables are read once, when the view is built.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import com.ellevik.stockscreener.R
import unnamed.DialogFactory2
import unnamed.ThemeResourceManager

/**
 * Inflating with a null parent is why the lint warning is suppressed, and it means the root's
 * layout params are ignored until the dialog attaches the view.
 */
@SuppressLint("InflateParams")
private fun createSelectShareModelDialogView(context: Context,isHideJine:Boolean):View{
    val view = LayoutInflater.from(context).inflate(R.layout.layout_wtyk_mingxi_share_bottom_dialog, null)
    view.setBackgroundColor(ThemeResourceManager.getThemedColor(context,com.alrivia.business.R.color.white_FFFFFF))
    val jinehideRadio =view.findViewById(R.id.rb_hide_jine) as RadioButton
    val normalRadio = view.findViewById(R.id.rb_normal) as RadioButton
    val cancel= view.findViewById(com.alrivia.business.R.id.iv_close) as ImageView
    cancel.setImageResource(ThemeResourceManager.getThemedDrawable(context,R.drawable.close_picture))
    val okBtn= view.findViewById(R.id.bt_share) as Button
    var drawable_hide: Drawable? = null
    var drawable_normal: Drawable? = null
    // A night mode of 0 picks the day drawable, and any other value picks the _night one. Each
    // radio gets its own instance. setBounds is required because setCompoundDrawables draws with
    // whatever bounds are already set, unlike the WithIntrinsicBounds variant.
    if (ThemeResourceManager.getNightMode() == 0 ){
        drawable_hide= context.resources.getDrawable(R.drawable.mingxi_collection_check_backgroud)
        drawable_hide.setBounds(0, 0, drawable_hide.minimumWidth, drawable_hide.minimumHeight)
        drawable_normal= context.resources.getDrawable(R.drawable.mingxi_collection_check_backgroud)
        drawable_normal.setBounds(0, 0, drawable_normal.minimumWidth, drawable_normal.minimumHeight);

    }else{
        drawable_hide= context.resources.getDrawable(R.drawable.mingxi_collection_check_backgroud_night)
        drawable_hide.setBounds(0, 0, drawable_hide.minimumWidth, drawable_hide.minimumHeight)
        drawable_normal= context.resources.getDrawable(R.drawable.mingxi_collection_check_backgroud_night)
        drawable_normal.setBounds(0, 0, drawable_normal.minimumWidth, drawable_normal.minimumHeight);

    }
    jinehideRadio.setCompoundDrawables(drawable_hide, null, null, null)
    normalRadio.setCompoundDrawables(drawable_normal, null, null, null)
    jinehideRadio.setTextColor(ThemeResourceManager.getThemedColor(context,com.alrivia.business.R.color.gray_323232))
    normalRadio.setTextColor(ThemeResourceManager.getThemedColor(context,com.alrivia.business.R.color.gray_323232))
    // The button text takes the plain resource colour rather than the themed lookup, so it is the
    // same in both modes.
    okBtn.setTextColor(context.resources.getColor(com.alrivia.business.R.color.white_FFFFFF))

    // Only the radio matching isHideJine is checked here; the other keeps its layout state.
    if (isHideJine){
        jinehideRadio.isChecked=true
    }else{
        normalRadio.isChecked=true
    }
    okBtn.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.wt_mingxi_button_color))
    return view
}

/**
 * Inflates the title-bar right view with a themed item background and the more icon. With a null
 * parent and attachToRoot false, the inflated root itself is returned for the caller to add.
 */
fun createShareImgView(context: Context): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_qingcangmx_title_right_view, null, false)
    inflate.findViewById<View>(R.id.layout_share).setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(context,R.drawable.titlebar_item_bg)
    )
    inflate.findViewById<ImageView>(R.id.iv_share).setImageResource(
            com.alrivia.business.R.drawable.png_title_more
    )
    return inflate
}

fun showSelectShareModelDialog(context: Context, isHideJine:Boolean, listener: OnShareClickListener){
    // The content view is built from the application context, while the dialog is created with the
    // caller's context.
    var mContext=context.applicationContext
    val dialogView = createSelectShareModelDialogView(mContext,isHideJine)
    val dialog = DialogFactory2.createBottomDialog(context,dialogView)
    // These lookups rely on the same ids used in createSelectShareModelDialogView, so the ids in
    // both functions must stay in step.
    val cancel= dialogView.findViewById(com.alrivia.business.R.id.iv_close) as View
    cancel?.setOnClickListener (object :View.OnClickListener{
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }

    })

    val jinehideRadio =dialogView.findViewById(R.id.rb_hide_jine) as RadioButton
    val okBtn= dialogView.findViewById(R.id.bt_share) as Button

    okBtn?.setOnClickListener (object :View.OnClickListener{
        override fun onClick(p0: View?) {
            // The choice is read at click time, so any change the user made after the preselection
            // is what the listener receives.
            dialog.dismiss()
            listener.onShareClick(jinehideRadio.isChecked)

        }
    })
    dialog?.show()
}
