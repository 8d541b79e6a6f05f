/*
 * Lets a user edit an in-memory list of hummer business URL switches and persist it. After
 * inflation, onFinishInflate binds the views, wires the buttons, applies the theme and calls init.
 * init fills switchDataList from HummerUrlConfigStore, then appends hummer-type businesses from
 * the web engine with an empty URL and switched off. The buttons and the row switches change that
 * one list in place and redraw the RecyclerView through notifyDataSetChanged. Only the save button
 * writes the list back to the store.
 */
package com.alrivia.android.debugtools.hummer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.android.view.HXSwitchButtonNew
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.BackAction
import unnamed.HexinToast
import unnamed.HummerUrlConfigStore
import unnamed.ThemeResourceManager
import unnamed.WebEngineManager

class HummerUrlToolView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var recyclerView: RecyclerView
    lateinit var businessEdit: EditText
    lateinit var urlEdit: EditText
    lateinit var updateButton: TextView
    lateinit var deleteButton: TextView
    lateinit var resetButton: TextView
    lateinit var allOpenButton: TextView
    lateinit var saveButton: TextView
    lateinit var allCloseButton: TextView

    /**
     * One list shared by every button handler and by the adapter. The adapter holds this same
     * reference, so edits here appear after a refresh.
     */
    private val switchDataList: ArrayList<HummerUrlSwitchData> = ArrayList()

    /**
     * Rows read and write the HummerUrlSwitchData objects directly. Toggling a row changes that
     * entry's enable flag without a refresh, and nothing is stored until save.
     */
    inner class KeyAdapter(val context: Context, var switchKeysList: ArrayList<HummerUrlSwitchData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val switchButton: HXSwitchButtonNew = itemView.findViewById(R.id.hummer_business_switch)
            val businessText: TextView = itemView.findViewById(R.id.tv_business)
            val urlText: TextView = itemView.findViewById(R.id.tv_url)
            val editIcon: ImageView = itemView.findViewById(R.id.hummer_business_edit_iv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.hummer_url_item_layout, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return switchKeysList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                val item = switchKeysList[position]
                holder.businessText.text = item.business
                holder.urlText.text = item.url
                // A null enable shows as off.
                holder.switchButton.setCheckStatus(item.enable == true)
                // The listener is replaced on every bind, so a recycled holder writes only to the
                // item now at its position.
                holder.switchButton.setOnChangedListener { _, newState ->
                    item.enable = newState
                }
                // Copies the row into the two text fields. Update then replaces that entry,
                // matched by business, and Delete removes it.
                holder.editIcon.setOnClickListener {
                    businessEdit.setText(item.business)
                    urlEdit.setText(item.url)
                }
            }
        }
    }

    /**
     * The lateinit fields are assigned here before init runs. init reads recyclerView, and reading
     * any of these fields earlier throws UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findViewById(R.id.key_recycleView)
        updateButton = findViewById(R.id.update_button)
        deleteButton = findViewById(R.id.delete_button)
        resetButton = findViewById(R.id.reset_button)
        allOpenButton = findViewById(R.id.allopen_button)
        allCloseButton = findViewById(R.id.all_close_button)
        saveButton = findViewById(R.id.save_button)
        businessEdit = findViewById(com.alrivia.business.R.id.et_business)
        urlEdit = findViewById(com.alrivia.business.R.id.et_url)

        // 更新
        updateButton.setOnClickListener {
            addData(businessEdit.text?.toString(), urlEdit.text?.toString())
        }

        // 删除
        deleteButton.setOnClickListener {
            deleteData(businessEdit.text?.toString())
        }

        // 清空
        resetButton.setOnClickListener {
            // Clears only the in-memory list; the store keeps its entries until save.
            switchDataList.clear()
            notifyDataSetChanged()
        }

        // 全开
        allOpenButton.setOnClickListener {
            switchDataList.forEach {
                it.enable = true
            }
            notifyDataSetChanged()
        }

        // 全关
        allCloseButton.setOnClickListener {
            switchDataList.forEach {
                it.enable = false
            }
            notifyDataSetChanged()
        }

        // 保存
        saveButton.setOnClickListener {
            // Writes the list first, then dispatches BackAction(1) through MiddlewareProxy.
            saveData()
            MiddlewareProxy.executorAction(BackAction(1))
        }
        initTheme()
        init()
    }

    fun initTheme() {
        // All six buttons share one themed background resource and one text colour.
        val left = ThemeResourceManager.getThemedDrawable(context, R.drawable.jiaoyi_login_btn_bg)
        updateButton.setBackgroundResource(left)
        deleteButton.setBackgroundResource(left)
        resetButton.setBackgroundResource(left)
        allOpenButton.setBackgroundResource(left)
        allCloseButton.setBackgroundResource(left)
        saveButton.setBackgroundResource(left)

        val white = ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.white_FFFFFF)
        updateButton.setTextColor(white)
        deleteButton.setTextColor(white)
        resetButton.setTextColor(white)
        allOpenButton.setTextColor(white)
        allCloseButton.setTextColor(white)
        saveButton.setTextColor(white)

        val backgroundColor = ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.head_label_backgroud)
        setBackgroundColor(backgroundColor)

    }

    fun init() {
        // Store entries go in first, so engine businesses are appended only when their name is not
        // already present. For example, if the store has A and the engine has A and B, the list
        // becomes the stored A, then B with an empty URL and switched off.
        switchDataList.addAll(HummerUrlConfigStore.switches)
        getBusinessesFromWebapp()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        val adapter = KeyAdapter(context, switchDataList)
        recyclerView.adapter = adapter
    }

    /**
     * 更新内存数据
     */
    fun addData(business: String?, url: String?) {
        // Both fields are required. A null or empty value shows a short toast and leaves the list
        // unchanged.
        if (business.isNullOrEmpty() || url.isNullOrEmpty()) {
            HexinToast.makeToast(context, "参数不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        val item = HummerUrlSwitchData(business, url, true)
        // Drops any entry with the same business before inserting the new one at index 0. A
        // business therefore appears once, and an edited one moves to the top, enabled.
        switchDataList.removeIf { item.business.equals(it.business) }
        switchDataList.add(0, item)

        notifyDataSetChanged()
    }

    /**
     * 删除内存数据
     */
    fun deleteData(business: String?) {
        if (business.isNullOrEmpty()) {
            HexinToast.makeToast(context, "参数不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        // Removes every entry whose business exactly equals the text. If nothing matches, the list
        // stays the same and no message is shown.
        switchDataList.removeIf { business ==  it.business}
        notifyDataSetChanged()
    }

    /**
     * 保存
     */
    fun saveData() {
        // Persists the whole current list, including engine entries that still have an empty URL.
        HummerUrlConfigStore.saveSwitches(switchDataList)
    }

    private fun getBusinessesFromWebapp() {
        val webapp = WebEngineManager.getInstance().engine
        // A null engine or business list gives null here, and the method returns without adding
        // anything.
        val businessList = webapp?.businessList?.filter { business ->
            return@filter "hummer" == business.type
        }
        if (businessList == null || businessList.isEmpty()) {
            return
        }
        // Null business names become an empty string for this lookup.
        val existingBusinessKeys = switchDataList.map { data ->
            return@map data.business ?: ""
        }.toSet()
        for (business in businessList){
            if (!existingBusinessKeys.contains(business.name)) {
                switchDataList.add(HummerUrlSwitchData(business.name, "", false))
            }
        }
    }

    fun notifyDataSetChanged() {
        (recyclerView.adapter as KeyAdapter).switchKeysList = switchDataList
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
