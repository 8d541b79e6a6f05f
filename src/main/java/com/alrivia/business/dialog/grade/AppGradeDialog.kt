/*
 * Bottom-sheet dialog that asks the user to rate the app with one to five stars. Its arguments
 * carry a JSON string that is parsed into an OperatePush when the fragment is created, and the
 * open time is saved to MMKV under a per-user key at that point. Tapping a star repaints all stars
 * up to it, shows the submit button and sets the level. Submitting records in MMKV that the user
 * has graded, then opens the Play Store page for level 5 or the feedback page otherwise, and
 * reports the push data and an analytics event. Every dismissal posts false on the grade-dialog
 * bus event.
 */
package com.alrivia.business.dialog.grade

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business.dialog.grade.generated.anno.EventsDefineAsGradeEvents
import com.alrivia.sdk.gms.push.PushReporter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import unnamed.DensityUtil2
import unnamed.EventReporterBuilder
import unnamed.GsonUtil2
import unnamed.MmkvManager
import unnamed.ServiceTimeUtils

/**
 * APP评分
 */
class AppGradeDialog : BottomSheetDialogFragment() {
    private var ivClose: SkinImageView? = null
    private var data: OperatePush? = null
    private var star1: SkinImageView? = null
    private var star2: SkinImageView? = null
    private var star3: SkinImageView? = null
    private var star4: SkinImageView? = null
    private var star5: SkinImageView? = null
    private var tvCommit: TextView? = null
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5, which is the tapped index plus one.
     */
    private var level = 0

    /**
     * Filled in initView in the order star1 to star5, so list index i matches starsCbas[i] and
     * level i + 1.
     */
    private val starsView: MutableList<SkinImageView> = mutableListOf()
    /**
     * Event ids looked up by star index, so this list must keep the same length and order as
     * starsView.
     */
    private val starsCbas = listOf(
        "lhsa_mob_pushpop_star_1star",
        "lhsa_mob_pushpop_star_2stars",
        "lhsa_mob_pushpop_star_3stars",
        "lhsa_mob_pushpop_star_4stars",
        "lhsa_mob_pushpop_star_5stars"
    )

    companion object {
        const val DATA = "data" // 数据
        // Stores the raw JSON string under DATA, and onCreate reads it back from the arguments.
        fun newInstance(data: String): AppGradeDialog {
            return AppGradeDialog().apply {
                val bundle = Bundle()
                bundle.putString(DATA, data)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
        val dataJson = arguments?.getString(DATA)
        // A missing or empty argument leaves data null, so the push report on submit is skipped.
        if (!TextUtils.isEmpty(dataJson)) data = GsonUtil2.fromJson(dataJson!!, OperatePush::class.java)
        // Runs each time the fragment is created, so the saved open time moves forward whenever
        // the dialog is created again.
        saveOpenTime()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_app_grade, container, false)
        // initView must run before initEvent, because initEvent attaches listeners to starsView
        // and the views that initView fills.
        initView(root)
        initEvent()
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every kind of dismissal: the close button, submit, or the user closing the
        // sheet.
        BusAnno.get().by(EventsDefineAsGradeEvents::class.java).onGradeDialogChange().post(false)
    }

    private fun initView(root: View) {
        star1 = root.findViewById(R.id.iv_star1)
        star2 = root.findViewById(R.id.iv_star2)
        star3 = root.findViewById(R.id.iv_star3)
        star4 = root.findViewById(R.id.iv_star4)
        star5 = root.findViewById(R.id.iv_star5)
        // The non-null assertions throw if the inflated layout lacks any of the five star ids.
        starsView.add(star1!!)
        starsView.add(star2!!)
        starsView.add(star3!!)
        starsView.add(star4!!)
        starsView.add(star5!!)

        // The close button id comes from a different R class than the other views in this layout.
        ivClose = root.findViewById(com.alrivia.business.R.id.iv_close)
        tvCommit = root.findViewById(R.id.tv_commit)
    }


    private fun initEvent() {
        ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
            MiddlewareProxy.getCurrentPage()?.pageTag?.let { pageTag ->
                EventReporterBuilder
                    .create()
                    .setType(0)
                    .pageTag(pageTag)
                    .setCbasId("lhsa_mob_pushpop_close_clickbutt")
                    .send()
            }
        }

        // For example, tapping the third star (index 2) marks stars 0 to 2 as selected and 3 to 4
        // as unselected, sets level to 3 and sends starsCbas[2].
        starsView.forEachIndexed { index, star ->
            star.setOnClickListener {
                gradeApp(index)
                tvCommit?.visibility = View.VISIBLE
                level = index + 1
                MiddlewareProxy.getCurrentPage()?.pageTag?.let { pageTag ->
                    EventReporterBuilder
                        .create()
                        .setType(0)
                        .pageTag(pageTag)
                        .setCbasId(starsCbas[index])
                        .send()
                }
            }
        }

        tvCommit?.setOnClickListener {
            recordCommitInfo()
            // Only a full five stars goes to the store page, and any level from 1 to 4 goes to
            // feedback.
            if (level == 5) {
                //level为5，跳转谷歌评分
                dismissAllowingStateLoss()
                goGoogleComment()
            } else {
                //弹反馈对话框
                dismissAllowingStateLoss()
                goToFeedBack()
            }
            // The push report and submit event are sent after the dialog is dismissed and
            // navigation has started.
            data?.let {
                PushReporter.report(it)
            }
            MiddlewareProxy.getCurrentPage()?.pageTag?.let { pageTag ->
                EventReporterBuilder
                    .create()
                    .setType(0)
                    .pageTag(pageTag)
                    .setCbasId("lhsa_mob_pushpop_submit_clickbutt")
                    .send()
            }
        }
    }

    private fun recordCommitInfo() {
        // Shares the MMKV store name with saveOpenTime and keeps a separate key for each user id.
        val key = "UserHasGrade-" + MiddlewareProxy.getUserId()
        MmkvManager.getInstance().getMmkv("GradeDialogLegalityChecker").putBoolean(key, true)
    }

    private fun saveOpenTime() {
        val key = "UserGradeLastTime-" + MiddlewareProxy.getUserId()
        MmkvManager.getInstance().getMmkv("GradeDialogLegalityChecker").putLong(key, ServiceTimeUtils.getCurrentTimeMillis())
    }

    private fun goGoogleComment() {
        // Returns without opening anything if the fragment has no context.
        val packageName = context?.packageName ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        // The store URL is built from this app's own package name.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        startActivity(intent)
    }

    /**
     * 反馈
     */
    private fun goToFeedBack() {
        FeedbackUtils.goToFeedBackHome("Rating_pop-up", "")
    }

    private fun gradeApp(position: Int) {
        val selectedDrawable = DensityUtil2.toPixels(R.drawable.grade_selected_single_star)
        val unselectedDrawable = DensityUtil2.toPixels(R.drawable.grade_unselected_single_star)
        // index follows the forEach position, and the <= comparison makes the selection cumulative
        // up to the tapped star.
        var index = 0
        starsView.forEach {
            if (index <= position) {
                it.setImageResource(selectedDrawable)
            } else {
                it.setImageResource(unselectedDrawable)
            }
            index++
        }
    }

}
