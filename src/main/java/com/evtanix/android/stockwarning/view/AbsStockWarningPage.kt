/*
 * Abstract skinnable layout that serves as the base for stock warning pages and keeps their shared
 * header and title bar. When inflation finishes, it registers for theme changes, finds the header
 * view and applies the theme through the subclass's initTheme. A runtime parameter with value type
 * 1 stores the stock and passes it on to the header. Container foreground and remove events go to
 * the header, and removal also unregisters the theme listener.
 */
package com.evtanix.android.stockwarning.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.ComponentContainerCallback
import unnamed.GotoFrameAction
import unnamed.PageEventListener
import unnamed.PageStatHelper
import unnamed.SelectionListener2
import unnamed.ThemeResourceManager
import unnamed.ViewUtil2
import unnamed.TitleStruct

abstract class AbsStockWarningPage : SkinRelativeLayout,
    ComponentContainerCallback,
    PageEventListener,
    SelectionListener2
{
    var stockInfo: EQBasicStockInfo? = null
        get() = field
        private set

    // Set only by initView during onFinishInflate, so header-using callbacks that run before
    // inflation throw UninitializedPropertyAccessException.
    lateinit var mStockWarningHead: StockWarningHead


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    private fun initView() {
        // Throws if the layout lacks this id or the view is not a StockWarningHead.
        mStockWarningHead = findViewById<View>(com.ellevik.stockscreener.R.id.stockWarningHead) as StockWarningHead
    }


    override fun getTitleStruct(): TitleStruct {
        val title = TitleStruct()
        val openAllList = OpenAllList()
        title.setTitle(context.getString(R.string.stock_yujing))
        title.setRightView(ViewUtil2.createRightTextView(context, MiddlewareProxy.getTitleBar(),
            context.getString( R.string.stock_warning), openAllList))
        return title
    }

    private class OpenAllList : View.OnClickListener {
        override fun onClick(v: View) {
            PageStatHelper.reportPageWithId(
                "alllist",
                3915, true)
            // Navigates to the same id, 3915, that the stat report above uses.
            val ls = GotoFrameAction(1, 3915)
            ls.setReAddToStackDirect(true)
            ls.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(ls)
        }
    }

    /**
     * 通知page主题更改了，修改一些主题属性
     */
    override fun notifyThemeChanged() {
        initTheme()
    }

    /**
     * 初始化主题
     */
    abstract fun initTheme()


    /**
     * ComponentContainerCallback实现
     */
    override fun onComponentContainerBackground() {
        clearFocus()
    }

    override fun onComponentContainerForeground() {
        mStockWarningHead.onForeground()
    }

    override fun onComponentContainerRemove() {
        //销毁了，移除自己注册的监听事件
        mStockWarningHead.onRemove()
        // 删除并销毁主题监听
        ThemeResourceManager.removeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //添加主题监听
        ThemeResourceManager.addListener(this)
        //初始化控件
        initView()
        //初始化主题
        notifyThemeChanged()
    }

    /**
     * 值类型为1时，参数为股票信息
     */
    override fun parseRuntimeParam(eqParam: EQParam?) {
        if (eqParam != null) {
            val mValueType = eqParam.valueType
            // Any other value type, or a null parameter, is ignored and leaves stockInfo
            // unchanged.
            if (mValueType == 1) {
                // Unchecked cast: a type-1 parameter whose value is not an EQBasicStockInfo throws
                // ClassCastException.
                val value = eqParam.value as EQBasicStockInfo
                stockInfo = value
                mStockWarningHead.setStockInfo(stockInfo)
            }
        }
    }

    override fun lock() {}

    override fun unlock() {}

    override fun onPageFinishInflate() {

    }

    override fun onForeground() {

    }

    override fun onBackground() {

    }

    override fun onRemove() {

    }

    override fun onActivity() {

    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return false
    }

    fun OnNotifyProcess(process: String?): Int {
        return 0
    }

    override fun getBottomVisiable(): Boolean {
        return false
    }

}
