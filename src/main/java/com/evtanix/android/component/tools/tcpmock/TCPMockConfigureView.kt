/*
 * Edits the TCP mock setup: two switches plus a list of TCPMockConfigItemView rows. The rows can
 * be added, cleared or closed one by one. saveConfig writes the switch states and the valid rows
 * into the TCPMockManager singleton, then asks it to persist them. setLastConfigModelData works in
 * the other direction, restoring the switches and rebuilding one row per stored RequestKey.
 * Changes to the rows only reach the manager when saveConfig runs, either from the save button or
 * from closeDialog.
 */
package com.evtanix.android.component.tools.tcpmock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evtanix.android.view.HXSwitchButtonNew
import com.evtanix.tcpmock.TCPMockManager
import com.ellevik.stockscreener.R
import unnamed.HexinToast
import unnamed.RequestKey

class TCPMockConfigureView : RelativeLayout {


    lateinit var mSwitchButton: HXSwitchButtonNew
    lateinit var mSwitchButton2: HXSwitchButtonNew
    lateinit var mTCPConfigLayout: LinearLayout
    lateinit var mSaveButton: Button
    lateinit var mAddNewItemButton: Button
    lateinit var mClearButton: Button

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        mSwitchButton = findViewById(R.id.tcp_switch_switchbtn)
        mSwitchButton2 = findViewById(R.id.tcp_switch_switchbtn2)
        mTCPConfigLayout = findViewById(R.id.tcp_config_value_ly)
        mSaveButton = findViewById(R.id.tcp_mock_save_btn)
        mAddNewItemButton = findViewById(R.id.tcp_mock_add_newitem_btn)
        mClearButton = findViewById(R.id.tcp_mock_clear_btn)
        mSaveButton.setOnClickListener {
            saveConfig()
        }
        mAddNewItemButton.setOnClickListener {
            val inflater = LayoutInflater.from(context)
            // Inflating with a null root means the layout's own layout_ attributes are not
            // applied. addView then gives the row default parameters.
            val itemView: View = inflater.inflate(R.layout.view_tcp_mock_config_item, null)
            mTCPConfigLayout.addView(itemView)
        }
        // Clearing only removes rows from the screen. The stored setup keeps its rules until the
        // next save replaces them.
        mClearButton.setOnClickListener {
            mTCPConfigLayout.removeAllViews()
        }
    }

    /**
     * Closing the dialog saves, so leaving it keeps whatever rows are currently valid.
     */
    fun closeDialog() {
        saveConfig()
    }

    fun saveConfig() {
        TCPMockManager.getInstance().mockEnabled = mSwitchButton.isChecked()
        TCPMockManager.getInstance().remoteUrlEnabled = mSwitchButton2.isChecked()
        // Rows are grouped by majorCode, and input order is kept within each group. For example,
        // rows with codes 5, 7 and 5 produce {5: [first, third], 7: [second]}.
        val configModelMap: HashMap<Int, ArrayList<RequestKey>> =
            HashMap<Int, ArrayList<RequestKey>>()
        if (childCount > 0) {
            for (i in 0 until mTCPConfigLayout!!.childCount) {
                val configItem: View = mTCPConfigLayout!!.getChildAt(i)
                if (configItem is TCPMockConfigItemView) {
                    // Rows that are not TCPMockConfigItemView, or whose frame or page text is not
                    // numeric, are silently left out of the saved map.
                    if (configItem!!.isValidate()) {
                        val model: RequestKey? = configItem!!.getConfigData()
                        if (model != null) {
                            val frameId: Int = model.majorCode
                            if (configModelMap.containsKey(frameId)) {
                                val modelArrayList: ArrayList<RequestKey>? =
                                    configModelMap[frameId]
                                modelArrayList?.add(model)
                            } else {
                                val modelArrayList: ArrayList<RequestKey> =
                                    ArrayList<RequestKey>()
                                modelArrayList.add(model)
                                configModelMap.put(frameId, modelArrayList)
                            }
                        }
                    }
                }
            }
        }
        // The new map replaces the manager's previous map as a whole, so rules absent from the
        // screen are dropped before saving locally.
        TCPMockManager.getInstance().configModelMudexMap = configModelMap
        TCPMockManager.getInstance().saveConfigToLocal(context)
        HexinToast.showText("保存成功!")
    }

    /**
     * Rows are appended without clearing existing ones, so calling this twice shows each stored
     * rule twice. Groups come back in HashMap iteration order, which need not match the order of
     * the saved rows.
     */
    fun setLastConfigModelData() {
        mSwitchButton.setCheckStatus(TCPMockManager.getInstance().mockEnabled)
        mSwitchButton2.setCheckStatus(TCPMockManager.getInstance().remoteUrlEnabled)
        val configModelIterator: Iterator<ArrayList<RequestKey>> =
            TCPMockManager.getInstance().configModelMudexMap.values.iterator()
        while (configModelIterator.hasNext()) {
            val models = configModelIterator.next()
            for (i in 0 until models.size) {
                val model: RequestKey = models.get(i)
                val inflater = LayoutInflater.from(context)
                val itemView: View =
                    inflater.inflate(R.layout.view_tcp_mock_config_item, null)
                // The item layout's root must be a TCPMockConfigItemView, otherwise this cast
                // throws. Its fields are already bound by inflation, which is why setConfigData
                // can run right after addView.
                val configItem: TCPMockConfigItemView = itemView as TCPMockConfigItemView
                mTCPConfigLayout.addView(itemView)
                configItem.setConfigData(model)
            }

        }

    }

}
