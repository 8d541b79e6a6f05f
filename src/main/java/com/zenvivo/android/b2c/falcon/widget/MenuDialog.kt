/*
 * Builds a bottom dialog with an app header and two horizontal rows of menu items, and forwards
 * item taps to a FunctionClickListener. The dialog and its views are built once in init, so
 * setData, show and dismiss can be called in any order after construction. setData merges the
 * per-call MenuConfig with the global one from FalconAppContext and the Falcon app config, filters
 * the items through filterItem, and gives each row a new ItemAdapter whose clicks come back to
 * onClick.
 */
package com.zenvivo.android.b2c.falcon.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.falcon.core.R
import com.zenvivo.android.b2c.falcon.main.Falcon
import com.zenvivo.android.b2c.falcon.main.FalconAppContext
import com.zenvivo.android.b2c.falcon.util.ImageUtil

/**
 * 菜单弹窗
 */
@SuppressLint("InflateParams")
class MenuDialog(var context: Context, private val clickListener: FunctionClickListener?) :
    ItemAdapter.ItemClickListener {
    /**
     * Created with the bottom-dialog style; show and dismiss check isShowing, so repeated calls do
     * nothing.
     */
    private val dialog: Dialog = Dialog(context, R.style.falcon_BottomDialog) //dialog
    private lateinit var contentView: View //内容view
    private lateinit var rvCustom: RecyclerView
    private lateinit var rvShare: RecyclerView

    companion object {
        @JvmStatic
        fun newInstance(context: Context, clickListener: FunctionClickListener?): MenuDialog {
            return MenuDialog(context, clickListener)
        }
    }

    init {
        initDialog()
    }

    /**
     * 根据hide配置对菜单项过滤
     */
    private fun filterItem(
        listConf: ArrayList<MenuItem>,
        config: MenuConfig?,
        globalMenuConfig: MenuConfig?
    ): ArrayList<MenuItem> {
        val list = ArrayList<MenuItem>()
        listConf.forEach {
            val hideDefault = it.hideDefault
            // An item is kept when it is visible by default and neither hide list has its id, or
            // hidden by default and either show list has its id; e.g. hideDefault null with
            // config.hide = ["X"] drops X, while hideDefault true with only the global show =
            // ["X"] keeps it. Show lists have no effect on default-visible items, and hide lists
            // none on default-hidden ones.
            val hideCustomNoShow = hideDefault != true && //默认不隐藏
                    !(config?.hide?.contains(it.id) == true ||  //单个渲染，没有隐藏
                            globalMenuConfig?.hide?.contains(it.id) == true) //全局，没有隐藏
            val defaultConfigShow = hideDefault == true && //默认隐藏
                    (config?.show?.contains(it.id) == true || //单个渲染，有显示
                            globalMenuConfig?.show?.contains(it.id) == true) //全局有显示
            if (hideCustomNoShow || defaultConfigShow) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 初始化dialog
     */
    @SuppressLint("WrongConstant")
    private fun initDialog() {
        contentView = LayoutInflater.from(context).inflate(R.layout.falcon_dialog_content_circle, null)
        //设置应用名称和图标
        val falconAppContext = FalconAppContext.getInstance()
        val falconConfig = falconAppContext.falconConfig
        // With no falconConfig, the header keeps whatever the layout defines.
        falconConfig?.let { config ->
            contentView.findViewById<TextView>(R.id.app_title).text = config.appName
            contentView.findViewById<ImageView>(R.id.app_icon).let {
                ImageUtil.loadImg(it, config.iconUrl)
            }

        }

        //自定义
        rvShare = contentView.findViewById<RecyclerView>(R.id.rv_menu_custom).also {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        //系统
        rvCustom = contentView.findViewById<RecyclerView>(R.id.rv_menu_system).also {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        //取消
        contentView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        //view
        dialog.setContentView(contentView)
        // This must come after setContentView: the view was inflated without a parent and gets
        // layout params only once the dialog attaches it.
        val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = context.resources.displayMetrics.widthPixels
        contentView.layoutParams = params
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.falcon_BottomDialog_Animation)
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onClick(data: MenuItem) {
        clickListener?.onFunctionClicked(data)
    }

    //设置数据
    fun setData(config: MenuConfig?) {
        // Each call replaces the adapters, so only the latest config is shown.
        val appContext = FalconAppContext.getInstance()
        val globalMenuConfig = appContext.falconConfig?.menuConfig
        //MineFalcon 自带的默认分享
        rvShare.apply {
            val shareItems = ArrayList<MenuItem>().apply {
                Falcon.getAppConfig().menuConfig.shareMenuItems?.let { addAll(it) }
            }.run {
                filterItem(this, config, globalMenuConfig)
            }
            // When a row ends up empty it is only hidden, and any adapter it already had stays
            // attached.
            if (shareItems.isEmpty()) {
                this.visibility = View.GONE
            } else {
                this.adapter = ItemAdapter(this.context, shareItems, this@MenuDialog)
                this.visibility = View.VISIBLE
            }
        }

        //自定义+demo定义+自带系统
        rvCustom.apply {
            val customItems = ArrayList<MenuItem>().apply {
                config?.items?.let { addAll(it) } //单个配置
                globalMenuConfig?.items?.let { addAll(it) } //全局
                Falcon.getAppConfig().menuConfig.customMenuItems?.let { addAll(it) } //MineFalcon 自定义
            }.run {
                filterItem(this, config, globalMenuConfig)
            }.apply {
                // System items are added after filtering, so no hide or show list can remove them,
                // and they always come last, after per-call, global and Falcon custom items.
                addAll(Falcon.getAppConfig().menuConfig.getSystemItems())//MineFalcon自带
            }
            if (customItems.isEmpty()) {
                this.visibility = View.GONE
            } else {
                this.adapter = ItemAdapter(this.context, customItems, this@MenuDialog)
                this.visibility = View.VISIBLE
            }
        }
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    //点击监听
    interface FunctionClickListener {
        fun onFunctionClicked(functionId: MenuItem)
    }
}
