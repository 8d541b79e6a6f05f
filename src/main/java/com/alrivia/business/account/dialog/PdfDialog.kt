/*
 * Shows a PDF in a bottom sheet that is 7/9 of the screen tall, reading a cached file when one
 * exists and downloading it first otherwise. show() picks the path: a cached file goes straight to
 * showPdf, while downloadPdf shows a loading indicator and calls showPdf from its finish callback
 * on the UI thread. showPdf loads the viewer and sets pageNumberAnim, which turns the page counter
 * on. After that, touches call showPageNumber, which posts fadePage to run one second later. The
 * loading indicator is keyed by the dialog's toString(), and every exit path dismisses it by that
 * same key.
 */
package com.alrivia.business.account.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.alrivia.business.R
import com.alrivia.business.common.utils.PdfUtils
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean
import cx.hell.android.lib.pagesview.ShowPageNumberInterface
import java.io.File
import unnamed.DownloadListener2
import unnamed.LoadCompleteListener
import unnamed.LoadingBean
import unnamed.LoadingManager
import unnamed.LogUtil2
import unnamed.PageChangeListener
import unnamed.PageErrorListener
import unnamed.ScreenUtils4
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils2

/**
 * pdfName is both the cache file name looked up in show() and the name the download is saved
 * under.
 */
class PdfDialog(context: Context, val pdfUrl: String, val pdfName: String) :
    BottomSheetDialog(context, R.style.JiaoYiDialog), ShowPageNumberInterface,
    PageChangeListener, LoadCompleteListener, PageErrorListener {

    companion object {
        const val TAG = "PdfDialog"
    }

    private var mPDFView: PDFView? = null
    private var pageNumberTextView: TextView? = null
    private val nextPageButton: View
    /**
     * Stays null until showPdf runs, and showPageNumber and fadePage treat null as "hide the
     * counter".
     */
    private var pageNumberAnim: Animation? = null
    /**
     * Only read by showPdf, which passes it to the viewer builder, so it must be set before the
     * document loads.
     */
    private var pageNumber = 0

    /**
     * Delay in milliseconds between the last showPageNumber call and fadePage.
     */
    private val FADE_START_OFFSET: Long = 1000

    /**
     * Only index 3 is read, in showPdf.
     */
    private val pageNumberAnimations = intArrayOf(
        com.ellevik.stockscreener.R.anim.page_disappear,
        com.ellevik.stockscreener.R.anim.page_almost_disappear,
        com.ellevik.stockscreener.R.anim.page,
        com.ellevik.stockscreener.R.anim.page_show_always
    )

    /**
     * Runs on the main looper, so fadePage touches the TextView on the UI thread.
     */
    private var pageHandler: Handler? = null
    private var pageRunnable: Runnable? = null

    init {
        val dialogView: View = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.pdf_dailog, null)
        mPDFView = dialogView.findViewById(com.ellevik.stockscreener.R.id.mPDFView)
        mPDFView?.setBackgroundColor(SkinResourceHelper.getSkinColor(this.context, R.color.lh_color_bg_white))
        pageNumberTextView = dialogView.findViewById(com.ellevik.stockscreener.R.id.page_num)
        pageNumberTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.font_sp_6))
        nextPageButton = dialogView.findViewById<View>(com.ellevik.stockscreener.R.id.next_tv)
        // Despite the button's name, a click dismisses the dialog.
        nextPageButton.setOnClickListener {
            dismiss()
        }
        setCanceledOnTouchOutside(true)
        // Clears the loading indicator even when the dialog closes while a download is still
        // running.
        setOnDismissListener {
            LoadingManager.dismissByTag(this.toString())
        }
        // Multiplying before dividing keeps the integer math from truncating, e.g. a height of
        // 1800 gives 12600 / 9 = 1400 px.
        setContentView(
            dialogView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils4.getScreenHeight() * 7 / 9)
        )
        window?.let {
            it.setWindowAnimations(R.style.PopupAnimationSlide)
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: android.view.WindowManager.LayoutParams = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = (ScreenUtils4.getScreenHeight() * 7) / 9
            // Stops the sheet from being dragged into a hidden state, though a touch outside still
            // cancels it.
            behavior.isHideable = false
        }
        pageHandler = Handler(Looper.getMainLooper())
        pageRunnable = Runnable { fadePage() }
    }

    private fun downloadPdf() {
        // Uses the same tag that every callback below and the dismiss listener use to remove it.
        LoadingManager.showLoading(LoadingBean(this.toString()))
        PdfUtils.downloadPdf(
            PdfUtils.DEFAULT_FILE_DIR,
            pdfName,
            pdfUrl,
            object : DownloadListener2 {
                override fun onNotifyProgress(fileName: String, flag: Boolean, current: Long, total: Long) {
                    //do nothing
                }

                override fun onNotifyfinish(siteInfoBean: EQSiteInfoBean) {
                    // Moves to the UI thread before touching views, and hides the loading
                    // indicator whether or not the PDF is shown.
                    ThreadUtils2.runOnUiThread {
                        // Skips loading when the user closed the dialog before the download
                        // finished.
                        if(isShowing){
                            val pdfFile = File(siteInfoBean.getFilePath() + File.separator + siteInfoBean.getFileName())
                            showPdf(pdfFile)
                        }
                        LoadingManager.dismissByTag(this@PdfDialog.toString())
                    }
                }

                override fun onNotifyDownLoadError(errorCode: Int, siteInfoBean: EQSiteInfoBean) {
                    LoadingManager.dismissByTag(this@PdfDialog.toString())
                }

                override fun onNotifyStoped(paused: Boolean) {
                    // A paused download keeps the loading indicator up, since it may resume.
                    if(!paused) LoadingManager.dismissByTag(this@PdfDialog.toString())
                }

            },
            false
        )
    }

    private fun fadePage() {
        // Until a PDF has loaded there is no animation to fade with, so the counter is simply
        // hidden.
        if (pageNumberAnim == null) {
            pageNumberTextView!!.visibility = View.GONE
        } else {
            pageNumberAnim?.setStartOffset(0)
            pageNumberAnim?.fillAfter = true
            pageNumberTextView?.startAnimation(pageNumberAnim)
        }
    }

    /**
     * Usually we need to show page number on a touch event
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Shows the counter on both press and release, which restarts the one-second fade each
        // time.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) showPageNumber(true)
        return super.dispatchTouchEvent(event)
    }

    fun getPageNumber(): Int {
        return pageNumber
    }

    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    override fun loadComplete(nbPages: Int) {
        LogUtil2.debug(TAG, "pdf is loadComplete nbPages:$nbPages")
    }

    override fun onPageChanged(currentPage: Int, nbPages: Int) {
        if (pageNumberTextView == null) return
        // currentPage is zero-based, so page 0 of 5 reads "1/5".
        val text = (currentPage + 1).toString() + "/" + nbPages
        // Avoids resetting identical text on repeated callbacks for the same page.
        if (text == pageNumberTextView?.text) return
        pageNumberTextView?.text = text
    }

    override fun onPageError(page: Int, t: Throwable) {
        LogUtil2.debug(TAG, "pdf is onPageError page:$page,Throwable:${t.message}")
    }

    override fun show() {
        super.show()
        // A file already in the download directory under pdfName is reused without checking the
        // URL.
        val pdfFile = File(PdfUtils.DEFAULT_FILE_DIR, pdfName)
        if (pdfFile.exists()) {
            showPdf(pdfFile)
        } else {
            downloadPdf()
        }
    }

    fun showAnimated() {
        showPageNumber(true)
    }

    /**
     * Shows or hides the "next page" button.
     *
     * @param visible true to show the button, false to hide it.
     */
    fun showNextPageButton(visible: Boolean) {
        nextPageButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPageNumber(force: Boolean) {
        // Called from touches before any PDF has loaded, so it hides the counter instead of
        // reading the viewer.
        if (pageNumberAnim == null) {
            pageNumberTextView!!.visibility = View.GONE
            return
        }
        pageNumberTextView!!.visibility = View.VISIBLE
        val text = (mPDFView!!.currentPage + 1).toString() + "/" + mPDFView!!.pageCount
        // force=true from touches always restarts the timer, even when the text is unchanged.
        if (!force && text == pageNumberTextView?.text) return
        pageNumberTextView?.text = text
        pageNumberTextView?.clearAnimation()
        // Removing the pending fade first means repeated calls push the fade back rather than
        // queuing several.
        pageHandler!!.removeCallbacks(pageRunnable!!)
        pageHandler?.postDelayed(pageRunnable!!, FADE_START_OFFSET)
    }

    fun showPdf(file: File) {
        if (!file.exists()) return
        // configure the viewer and load the document
        mPDFView!!.fromFile(file)
            .f(pageNumber)
            .j(this)
            .g(true)
            .i(this)
            .l(null)
            .m(10)
            .k(this)
            .h()
        // Index 3 selects the page_show_always animation, and a non-null value here enables the
        // counter in showPageNumber.
        pageNumberAnim = AnimationUtils.loadAnimation(context, pageNumberAnimations[3])
        window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        pageNumberTextView!!.visibility = if (pageNumberAnim == null) View.GONE else View.VISIBLE
        showAnimated()
    }
}
