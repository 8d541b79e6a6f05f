/*
 * Shows a bottom-sheet picker of calling codes from the given list. Tapping a row looks up that
 * entry in dataList by position, hands it to the listener, logs two click events and closes the
 * sheet. The init block inflates the layout, wires the list adapter and the cancel button, then
 * pins the window full-width at the bottom. Open it with showWithCurrentCountry so the adapter
 * knows which region to highlight before the rows rebind.
 */
package com.alrivia.business_login_edittext.phone

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import unnamed.CbasReporter3
import unnamed.CbasReporter4
import unnamed.ColorResources5
import unnamed.DrawableIds3
import unnamed.LayoutIds
import unnamed.SkinResourceHelper
import unnamed.StyleIds
import unnamed.ViewIds8
import unnamed.LayoutIds11

/**
 * @description 国家区号选择弹窗
 */
class CountryDialog(context: Context, listener: CountrySelectListener, val dataList: MutableList<CountryBean>): BottomSheetDialog(context, StyleIds.JiaoYiDialog) {
    /**
     * Called once per valid row tap, before the analytics events and the dismiss.
     */
    interface CountrySelectListener {
        fun onCountrySelect(countryBean: CountryBean)
    }

    /**
     * Kept as a field so showWithCurrentCountry can update the highlight after init has built it.
     */
    private var adapter: CountryAdapter? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(LayoutIds11.country_dailog, null)
        rootView.findViewById<RecyclerView>(ViewIds8.recycleView).run {
            layoutManager = LinearLayoutManager(context)
            this@CountryDialog.adapter = CountryAdapter(dataList)
            this@CountryDialog.adapter?.setOnItemClickListener { adapter, view, position ->
                if (position < dataList.size) {
                    val countryBean = dataList[position]
                    listener.onCountrySelect(countryBean)

                    // 上报埋点
                    CbasReporter3.reportCbas("emailphone.countrycode.${countryBean.region.lowercase(Locale.getDefault())}")
                    CbasReporter4.instance().trackClick("mob_phone_counCode_${countryBean.region.lowercase(Locale.getDefault())}")
                }

                dismiss()
            }
            // The adapter is attached only after its click listener is set.
            this.adapter = this@CountryDialog.adapter
        }

        rootView.findViewById<TextView>(ViewIds8.cancel).setOnClickListener {
            // 上报埋点
            CbasReporter3.reportCbas("emailphone.countrycode.cancel")
            CbasReporter4.instance().trackClick("mob_phone_counCode_cancel")
            dismiss()
        }

        // Closing by an outside tap reports no cancel events; only the cancel button logs them.
        setCanceledOnTouchOutside(true)
        setContentView(rootView)

        window?.run {
            setWindowAnimations(StyleIds.PopupAnimationSlide)
            setGravity(Gravity.BOTTOM)
            // Zero decor padding plus MATCH_PARENT width lets the sheet span edge to edge.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            // Full width, height sized to the list.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning attributes back is what applies the changed width and height to the
            // window.
            attributes = lp
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showWithCurrentCountry(currentCountry: String) {
        adapter?.setCurrentCountry(currentCountry)
        // Every row is rebound because each row's text colour depends on currentCountry.
        adapter?.notifyDataSetChanged()
        show()
    }

    class CountryAdapter(data: MutableList<CountryBean>, private var currentCountry:String=""): BaseQuickAdapter<CountryBean, BaseViewHolder>(LayoutIds11.country_item_layout, data)  {

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: CountryBean) {

            val imageView = holder.getView<ImageView>(ViewIds8.image)
            val countryNum = holder.getView<TextView>(ViewIds8.countryNum)

            // Draws the icon circle-cropped and shows the default country drawable if the load
            // fails.
            Glide.with(context)
                .load(item.iconUrl)
                .error(context.resources.getDrawable(DrawableIds3.icon_country_default))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)

            // A code of "86" is shown as "+86".
            countryNum.text = "+${item.code}"
            val color1 = SkinResourceHelper.getSkinColor(context,
                ColorResources5.lh_color_165dff)
            val color2 = SkinResourceHelper.getSkinColor(context,
                ColorResources5.lh_color_title_rank1)
            // An exact, case-sensitive match gets color1 and every other row gets color2, so "us"
            // would not highlight "US".
            countryNum.setTextColor(if (item.region != currentCountry) { color2 } else {color1})
        }


        /**
         * Only stores the value; rows change only after a notify, which showWithCurrentCountry
         * does.
         */
        fun setCurrentCountry(currentCountry: String) {
            this.currentCountry = currentCountry
        }
    }
}
