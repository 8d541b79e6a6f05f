/*
 * Feeds a DragSortListView with a flat list of rows whose type picks one of five layouts: header
 * text, fixed banner, tracked item with a remove icon, untracked item with an add icon, and
 * footer. The adapter never edits its own rows. Drops and icon clicks go to listener, and only
 * setData replaces the list. Banner images come either from Glide, when the chosen string starts
 * with http, or from a named drawable. They are sized to the screen width minus 71dp, with the
 * height scaled to keep the aspect ratio. pendingTargets tracks the Glide target in flight for
 * each image view, so a recycled view's old load is cleared before a new one starts.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.IntDef
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.quotechart.gglite.chartsetting.bean.InformationFlowBean
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AppLanguageManager
import unnamed.DensityUtil
import unnamed.LightHorseThemeManager
import unnamed.Logger18
import unnamed.ScreenUtils
import unnamed.setOnClick
import java.util.WeakHashMap

class InformationFlowAdapter : BaseAdapter(),
    DragSortListView.DropListener,
    DragSortListView.DragListener,
    DragSortListView.RemoveListener {

    private val TAG = "InformationFlowAdapter"
    var listener: IInformationFlowEditListener? = null

    /**
     * Holds the adapter's own list; setData copies the given flows into it.
     */
    private var data: MutableList<InformationFlowBean> = mutableListOf()

    /**
     * Weak keys let entries for image views that are no longer referenced be collected without
     * being removed by hand.
     */
    private val pendingTargets = WeakHashMap<SkinImageView, CustomTarget<Bitmap>>()

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_HEADER, TYPE_FIXED, TYPE_ADDED, TYPE_OTHER, TYPE_FOOT]
        )
        // Marks Int values that must be one of the five row types. Its SOURCE retention means it
        // is checked only by lint.
        annotation class ItemType

        const val TYPE_HEADER = 1//头部
        const val TYPE_FIXED = 2//固定项
        const val TYPE_ADDED = 3//我跟踪的新闻
        const val TYPE_OTHER = 4//我 不跟踪的新闻
        const val TYPE_FOOT = 5//尾部
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The id is just the position, so a row's id changes whenever rows are reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A type outside the five constants gets an empty View.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        return when (data[position].type) {
            TYPE_HEADER -> getHeaderView(position, convertView, parent)
            TYPE_FIXED -> getFixedView(position, convertView, parent)
            TYPE_ADDED -> getAddedView(position, convertView, parent)
            TYPE_FOOT -> getFootView(convertView, parent)
            TYPE_OTHER -> getOtherView(position, convertView, parent)
            else -> View(convertView?.context)
        }
    }

    fun getOtherView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val type = TYPE_OTHER
        var view = convertView
        // A convertView is reused only if its tag equals this row's type. Every builder sets the
        // tag after binding, so each view it returns carries its row type.
        if (view == null || view.tag != type) {
            view = LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                .inflate(R.layout.item_information_flow_other, parent, false)
        }
        val iv = view?.findViewById<SkinImageView>(com.alrivia.business.quotechart.R.id.drag_handle)
        selfAdaptionImage(position, data[position], iv)
        val deleteIv = view?.findViewById<SkinImageView>(R.id.iv_add_icon)
        // The click reads data[position] when it fires, so it reports whatever bean is at that
        // position at that moment.
        deleteIv?.setOnClick {
            listener?.addOtherItem(data[position])
        }
        view?.tag = type
        setPaddingTop(position, view)
        return view
    }


    fun getAddedView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val type = TYPE_ADDED
        var view = convertView
        if (view == null || view.tag != type) {
            view = LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                .inflate(R.layout.item_information_flow_added, parent, false)
        }
        val iv = view?.findViewById<SkinImageView>(com.alrivia.business.quotechart.R.id.drag_handle)
        selfAdaptionImage(position, data[position], iv)
        val deleteIv = view?.findViewById<SkinImageView>(R.id.iv_remove_icon)
        // Tracked rows must carry non-null data; a null here throws.
        val informationFlowBean = data[position].data!!
        // The listener is cleared explicitly because a recycled view may come from a removable row
        // that still holds one.
        if (informationFlowBean.isCannotRemove) {
            deleteIv?.setOnClickListener(null)
            deleteIv?.alpha = 0.5f
        } else {
            deleteIv?.alpha = 1f
            deleteIv?.setOnClick {
                listener?.removeOtherItem(data[position])
            }
        }

        view?.tag = type
        setPaddingTop(position, view)
        return view
    }

    /**
     * The footer binds no data and gets no top padding.
     */
    fun getFootView(
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val type = TYPE_FOOT
        var view = convertView
        if (view == null || view.tag != type) {
            view = LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                .inflate(R.layout.item_information_flow_foot, parent, false)
        }
        view?.tag = type
        return view
    }


    fun getFixedView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val type = TYPE_FIXED
        var view = convertView
        if (view == null || view.tag != type) {
            view = LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                .inflate(R.layout.item_information_flow_fixed, parent, false)
        }
        val iv = view?.findViewById<SkinImageView>(R.id.iv_wrapper)
        selfAdaptionImage(position, data[position], iv)
        view?.tag = type
        setPaddingTop(position, view)
        return view
    }

    fun getHeaderView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val type = TYPE_HEADER
        var view = convertView
        if (view == null || view.tag != type) {
            view = LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                .inflate(R.layout.item_information_flow_header, parent, false)
        }
        val tv = view?.findViewById<SkinTextView>(com.alrivia.business.quotechart.R.id.tv_title)
        tv?.text = data[position].name
        view?.tag = type
        return view
    }

    /**
     * Sets the gap above a row: 6dp after a header, 12dp after anything else. For rows [header,
     * fixed, added], the fixed row gets 6dp and the added row gets 12dp. The first row returns
     * early and keeps its layout padding.
     */
    private fun setPaddingTop(position: Int, view: View?) {
        if (position == 0) {
            if (position < data.size) {
                return
            }
        }

        val dp = if (data[position - 1].type == TYPE_HEADER) {
            6f
        } else {
            12f
        }
        view?.setPadding(0, DensityUtil.dip2px(dp), 0, 0)
    }

    /**
     * Replaces every row, then redraws the whole list.
     */
    fun setData(flows: List<InformationFlowBean>) {
        data.clear()
        data.addAll(flows)
        notifyDataSetChanged()
    }


    private fun isHttpImag(url: String?): Boolean {
        return url?.startsWith("http", true) ?: false
    }

    private fun selfAdaptionImage(
        position: Int,
        flowBean: InformationFlowBean,
        imageView: SkinImageView?
    ) {
        // Picks one of four variants from theme and language: light or dark, each with a separate
        // Chinese version.
        val thumb = flowBean.data?.thumbUrl
        val image: String? = if (LightHorseThemeManager.getInstance().isLightTheme) {
            if (AppLanguageManager.isChinese()) {
                thumb?.lightZh
            } else {
                thumb?.light
            }
        } else {
            if (AppLanguageManager.isChinese()) {
                thumb?.darkZh
            } else {
                thumb?.dark
            }
        }

        // Clears the previous target for this view before anything else, including the early
        // return below.
        imageView?.let { v -> pendingTargets.remove(v)?.let { Glide.with(v.context).clear(it) } }
        // With no current activity the method returns, leaving the view empty after the clear
        // above.
        val activity: Context = MiddlewareProxy.getCurrentActivity() ?: return
        // For example, on a 1080px-wide screen at density 3, 71dp is 213px, so the width is 867px.
        val width = ScreenUtils.getScreenWidth(activity) - DensityUtil.dp2px(activity, 71f)
        imageView?.layoutParams?.width = width
        if (isHttpImag(image)) {
            imageView?.let { iv ->
                val url = image
                pendingTargets[iv] = Glide.with(iv.context)
                    .asBitmap()
                    .load(image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            Logger18.ofDefault().w(TAG, "onLoadFailed url:$url")
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val height = resource.height
                            // Integer scaling: a 1200x400 bitmap at width 867 gives 400*867/1200 =
                            // 289px.
                            val i = height * width / resource.width
                            iv.layoutParams?.height = i
                            Logger18.ofDefault().d(TAG, "online url size height:$i:width=$width")
                            iv.setImageBitmap(resource)
                        }

                        // Called when the request is cleared, for example by the rebind above, so
                        // the view stops showing the released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            iv.setImageDrawable(placeholder)
                        }
                    })
            }
        } else {
            // An unknown name gives resource id 0. getDrawable(0) then throws
            // Resources.NotFoundException, which is caught and logged, and the view's image stays
            // unchanged.
            try {
                val res =
                    activity.resources.getIdentifier(image, "drawable", activity.packageName)

                Logger18.ofDefault().d(TAG, "url:$image:res=$res")
                val drawable = activity.resources.getDrawable(res)
                val height = drawable.intrinsicHeight
                val i = height * width / drawable.intrinsicWidth
                imageView?.layoutParams?.height = i
                imageView?.setImageResource(res)
            } catch (e: Exception) {
                Logger18.ofDefault()
                    .e(TAG, "getDrawable from local error " + e.message, e)
            }
        }
    }

    /**
     * Only drops reach the listener; drag and remove do nothing here.
     */
    override fun drop(from: Int, to: Int) {
        listener?.exchange(from, to)
    }

    override fun drag(from: Int, to: Int) {
    }

    override fun remove(which: Int) {
    }


}
