/*
 * Shows the new-user KYC label chooser: a list of tags taken from a LiveData that a service
 * locator supplies. If that LiveData has no value yet, the page starts a fetch, and the observer
 * fills the RecyclerView when the data arrives. Tapping a row opens NewerKycGenerateFragment with
 * the model's tag code and that row's tag. The close button instead requests a fixed set of config
 * files and goes back. Each resume sets the user's shown flag and reports a page view.
 */
package com.alrivia.business.newer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.newer.api.INewerOperationService
import com.alrivia.business.newer.model.NewerKycLabelConfigModel
import com.alrivia.business.newer.model.TagItem
import com.alrivia.business.newer.tasks.GetKamisConfigFileTask
import com.alrivia.business.newer.tasks.GetUserKycConfigTask
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.alrivia.business.user.Users
import com.bumptech.glide.Glide
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.Logger18
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.setOnClick

@SupportPage(cbasId = "", frameId = NewerKycLabelChoosePage.FRAME_ID, stackLevel = 55)
class NewerKycLabelChoosePage :
    BaseFragment(R.layout.newer_kyc_label_choose_fragment_layout) {

    companion object {
        private const val TAG = "NewerKycLabelChoosePage"
        const val FRAME_ID = 13001

        @JvmStatic
        fun startNewerKycLabelChoosePage() {
            val ls = GotoFrameAction(1, FRAME_ID).apply {
                isReplaceOld = true
                isAddToStackDirect = true
                isForceCreateNewPage = true
            }
            MiddlewareProxy.executorAction(ls)
        }
    }

    private var closeImg: ImageView? = null
    private var kycRecyclerView: RecyclerView? = null
    /**
     * Resolved once on first use; the same LiveData is then read in initData and observed for the
     * view's lifetime.
     */
    private val newerKycLiveData: LiveData<NewerKycLabelConfigModel> by lazy {
        ServiceLocator.getService(INewerOperationService::class.java).getNewerKycConfigLiveData()
    }

    override fun onPause() = super.onPause()

    override fun onResume() {
        super.onResume()
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        // Runs on every resume, not only the first display.
        Users.setNewerOperationShowedFlag()
        CbasReporter4.getInstance().trackShow("mob_newUserLabelPage")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeImg = view.findViewById(R.id.closeIcon)
        kycRecyclerView = view.findViewById(R.id.kyc_recyclerview)
        view.findViewById<NewerFlashingBgView>(R.id.flash_bg)
            .setBackgroundType("Normal")
        // The close tap starts the config task for the five listed names, pops the page with
        // BackAction and then records the click. checkNotNull throws IllegalStateException if the
        // fragment has no context at that moment.
        closeImg?.setOnClick {
            // 关闭取消引导，取当前配置
            GetKamisConfigFileTask(
                context = checkNotNull(context),
                listOf(
                    "AlriviaMarketFullScreen",
                    "AlriviaScreenerFullScreen",
                    "AlriviaWatchlistFullScreen",
                    "AlriviaTradFullScreen",
                    "AlriviaNewsFullScreen"
                )
            ).execute()

            MiddlewareProxy.executorAction(BackAction(1))
            //埋点
            CbasReporter4.getInstance().trackClick("mob_newUserLabelPage_newUserLabelPage_closebutton")
        }
        initData()
    }

    private fun initData() {
        // 查询数据是否成功
        if (newerKycLiveData.value == null) {
            Logger18.ofDefault().debug(TAG, "数据未初始化成功，补偿请求...")
            GetUserKycConfigTask().execute()
        }
        newerKycLiveData.onlyChanged().observe(viewLifecycleOwner) {
            // Each emitted model gets a fresh adapter that replaces the previous one; emissions
            // before the RecyclerView is found are skipped.
            if (it != null && kycRecyclerView != null) {
                val adapter = KycAdapter(it)
                kycRecyclerView!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                kycRecyclerView!!.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds the model's tag list, with one row per entry.
     */
    inner class KycAdapter(private val model: NewerKycLabelConfigModel) :
        RecyclerView.Adapter<KycViewHolder>() {

        private val bgResources = listOf(
            R.drawable.bg_newer_kyc_label_item_1,
            R.drawable.bg_newer_kyc_label_item_2,
            R.drawable.bg_newer_kyc_label_item_3,
            R.drawable.bg_newer_kyc_label_item_4,
        )
        /**
         * A null tag list gives zero rows. Null entries still count as rows but are left unbound
         * by onBindViewHolder.
         */
        private var dataList: List<TagItem?> = model.tagList.orEmpty()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycViewHolder {
            val view =
                layoutInflater.inflate(R.layout.newer_kyc_label_choose_item_layout, parent, false)
            return KycViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: KycViewHolder, position: Int) {
            val data = dataList[position] ?: return

            // Backgrounds repeat every four rows, e.g. position 5 gives 5 % 4 = 1, so it uses
            // bg_newer_kyc_label_item_2.
            holder.itemView.setBackgroundResource(bgResources[position % bgResources.size])
            // One model-wide flag decides whether every row shows the translated name or the raw
            // tagName.
            holder.kycName.text =
                if (model.isAllUseTranslatedTagName()) data.getTranslatedTagName() else data.tagName
            Glide.with(checkNotNull(context))
                .load(data.getTagPictureUrl())
                .into(holder.kycIcon)
            holder.itemView.setOnClick {
                // With an empty tagCode the tap does nothing, with no navigation and no tracking.
                if (model.tagCode.isNotEmpty()) {
                    NewerKycGenerateFragment.startNewerKycGenerateFragment(model.tagCode, data)
                    //埋点
                    CbasReporter4.getInstance()
                        .trackClick("mob_newUserLabelPage_newUserLabelPage_button${position + 1}")
                }
            }
        }
    }

    /**
     * Looks up the row's name and icon views once, when the holder is created.
     */
    inner class KycViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val kycName: TextView = item.findViewById(R.id.kyc_name)
        val kycIcon: ImageView = item.findViewById(R.id.kyc_icon)
    }
}
