package com.alrivia.business.watchlists.ocr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtanix.android.buffett.MimeType
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.EventReporterBuilder
import unnamed.CropLauncher
import unnamed.PickerBuilder
import unnamed.ThemeResourceManager

@SupportPage(cbasId = "", frameId = OcrUploadImagesFragment.FRAME_ID, stackLevel = 30)
class OcrUploadImagesFragment : Fragment(R.layout.watchlist_ocr_upload_image) {

    companion object {
        const val FRAME_ID = 1970

        /** The request code under which Hexin hands the picked images to the OCR page. */
        private const val OCR_PICK_REQUEST_CODE = 5
    }

    private fun initView(view: View) {
        // init back button
        val ibBack = view.findViewById<ImageView>(com.alrivia.business.R.id.ib_back)
        ibBack.setColorFilter(ThemeResourceManager.getThemedColor(context, R.color.watchlist_ocr_323232))
        // Pops one page and reports the back event; nothing else is cleaned up here.
        ibBack.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
            EventReporterBuilder.create().setType(0).setRefer("").setEvent("lhsa_mob_ocrUpload_ocr_back").send()
        }

        // choose image
        val tvChooseImg = view.findViewById<TextView>(R.id.tv_choose_image)
        tvChooseImg.setOnClickListener {
            EventReporterBuilder.create().setType(0).setRefer("").setEvent("lhsa_mob_ocrUpload_ocr_select").send()
            // The picker allows at most 3 images and lays thumbnails out at the
            // dp_122 size. Its result comes back to Hexin under request code 5, which opens the
            // OCR page with the picked images.
            PickerBuilder.from(activity)
                .choose(MimeType.imageTypes())
                .setFrontCamera(false)
                .setFilter(null as CropLauncher?)
                .setMaxSelectable(5)
                .setMaxCount(3)
                .setGridExpectedSize(resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_122))
                .forResult(OCR_PICK_REQUEST_CODE)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        initView(view)
        // Sent on every view creation, so returning to this page from the back stack reports the
        // display again.
        EventReporterBuilder.create().setType(2).setRefer("").setEvent("lhsa_mob_ocrUpload_ocr_display").send()
    }
}
