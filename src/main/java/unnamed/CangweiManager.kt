/*
 * Keeps lists of QuantityInfo presets in memory, keyed by string, and stores them as one JSON
 * object in a file named from the current user id. The init block loads that file on first access,
 * and saveCangwei writes every key back. Reading, editing and committing all use the entry stored
 * under the blank key. Editing happens on a separate working list. getEditingCangweiList seeds it
 * from the cache or the defaults, addCangwei, removeEditingCangwei and setEditingCangweiList
 * change it, and commitEditingCangwei copies it into the cache, clears it and saves to disk.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import java.io.File
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 仓位数据管理类
 * 采用磁盘持久化的方案。
 */
object CangweiManager {
    /**
     * Filled by loadCangweiCacheData and written out in full by saveCangwei, so keys other than
     * the blank one survive a load and save round trip.
     */
    private val cangweiCacheByKey = HashMap<String, List<QuantityInfo>>()
    /**
     * Working copy for the edit screen; an empty list means editing has not started, which makes
     * getEditingCangweiList reseed it.
     */
    private val editingCangweiList = ArrayList<QuantityInfo>()
    private var shareUnit = "股"

    /**
     * The file name uses the user id at the time of the call, so reading another user's data needs
     * a new loadCangweiCache call.
     */
    init {
        loadCangweiCache()
    }
    /**
     * 把仓位列表写入文件
     */
    fun saveCangwei() {
        val jsonObject = JSONObject()
        try {
            // Every entry gets all four fields whatever its type; parseCangweiEntity later reads
            // only the fields its type uses.
            for ((key, value) in cangweiCacheByKey) {
                val infoJsonArray = JSONArray()
                value.forEach { info ->
                    val itemJsonObject = JSONObject()
                    itemJsonObject.put("dataType", info.dataType)
                    itemJsonObject.put("inputContent", info.unitPrefix)
                    itemJsonObject.put("cangweiChild", info.longCount)
                    itemJsonObject.put("cangweiParent", info.longMaxCount)
                    infoJsonArray.put(itemJsonObject)
                }
                jsonObject.put(key, infoJsonArray)
            }
        } catch (e: JSONException) {
            // A JSONException stops the loop, and whatever was put before it is still written
            // below.
            LogUtil2.printStackTrace(e)
        }
        // This path must match the one built in loadCangweiCacheData, or saved data will not be
        // found on the next load.
        val saveFilePath =
            File(HexinApplication.getApp().filesDir, GalvoTroManager.getInstance().userId + "multiple_cangwei.dat")
        FileUtils4.writeString(saveFilePath, jsonObject.toString())
    }

    fun formatCangweiText(isEdit: Boolean, cangweiInfo: QuantityInfo?): String {
        // 5: 分数形式，6: 百分比形式，7、8: 直接使用输入内容
        return when (cangweiInfo?.dataType) {
            5 -> {
                val cangweiValue = BigDecimal(cangweiInfo.longCount)
                val cangweiValue2 = BigDecimal(cangweiInfo.longMaxCount)
                "$cangweiValue/$cangweiValue2"
            }
            6 -> {
                val cangweiValue = BigDecimal(cangweiInfo.longCount)
                //计算过程是大数相除，需要设置精度，但小数点后两位即可，所以newScale=2
                val newScale = 2
                // Type 6 divides longCount by longMaxCount, rounds half up to two decimals, scales
                // by 100 and drops the fraction, e.g. 1 and 3 give 0.33, then 33.00, then 33,
                // which is appended to the key chosen by isEdit.
                val ratioStr =
                    cangweiValue.divide(BigDecimal(cangweiInfo.longMaxCount), newScale, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal(100))
                val key =
                    if (isEdit) "kjmairu.number.edit.tianjia.ok.zongcang" else "kjmairu.number.zongcang"
                key + ratioStr.toInt();
            }
            7,
            8 -> cangweiInfo.unitPrefix
            else -> ""
        }
    }

    /**
     * 获取缓存的仓位列表
     */
    fun getCachedCangweiList(): List<QuantityInfo> {
        // A new list is returned on each call, so changing it does not change the list held in the
        // cache.
        val cachedCangweiList = ArrayList<QuantityInfo>()
        val cangweiList = cangweiCacheByKey[""]
        if (cangweiList != null && TradeUtils2.listSize(cangweiList) > 0) {
            cachedCangweiList.addAll(cangweiList!!)
        } else {
            cachedCangweiList.addAll(createDefaultCangweiList())
            // 如果没有保存，则添加一个默认列表
            cangweiCacheByKey[""] = ArrayList(cachedCangweiList)
        }
        return cachedCangweiList
    }

    /**
     * 创建默认仓位列表
     *
     * @return 默认仓位列表
     */
    fun createDefaultCangweiList(): List<QuantityInfo> {
        // Defaults are the fractions 1/4, 1/2, 3/4 and 1/1 (type 5), then text entries of type 7
        // and 8; isEditingListSameAsCache compares by position, so this order matters.
        val defaultCangweiList = ArrayList<QuantityInfo>()
        // 添加仓位
        val quantityInfo = QuantityInfo(5, 1, 4)
        defaultCangweiList.add(quantityInfo)

        val quantityInfo2 = QuantityInfo(5, 1, 2)
        defaultCangweiList.add(quantityInfo2)

        val quantityInfo3 = QuantityInfo(5, 3, 4)
        defaultCangweiList.add(quantityInfo3)

        val quantityInfo4 = QuantityInfo(5, 1, 1)
        defaultCangweiList.add(quantityInfo4)

        // 添加仓位
        val quantityInfo5 = QuantityInfo(7, "10")
        defaultCangweiList.add(quantityInfo5)
        val quantityInfo6 = QuantityInfo(7, "100")
        defaultCangweiList.add(quantityInfo6)
        val quantityInfo7 = QuantityInfo(8, "10")
        defaultCangweiList.add(quantityInfo7)
        val quantityInfo8 = QuantityInfo(8, "100")
        defaultCangweiList.add(quantityInfo8)
        val quantityInfo9 = QuantityInfo(8, "1000")
        defaultCangweiList.add(quantityInfo9)

        return defaultCangweiList
    }

    fun getEditingCangweiList(): List<QuantityInfo> {
        // A non-empty working list is returned as the same mutable instance. Unlike
        // getCachedCangweiList, defaults used here are not stored in the cache.
        if (TradeUtils2.listSize(editingCangweiList) > 0) {
            return editingCangweiList
        }
        editingCangweiList.clear()
        val cangweiList = cangweiCacheByKey[""]
        if (cangweiList != null && TradeUtils2.listSize(cangweiList) > 0) {
            editingCangweiList.addAll(cangweiList!!)
        } else {
            editingCangweiList.addAll(createDefaultCangweiList())
        }
        return editingCangweiList
    }
    /**
     * 解析仓位信息 把 json 转成 QuantityInfo
     *
     * @param cangweiJsonObject
     */
    private fun parseCangweiEntity(cangweiJsonObject: JSONObject?): QuantityInfo? {
        if (cangweiJsonObject == null) return null
        var cangweiInfo: QuantityInfo? = null
        // Types 5 and 6 read the numeric fields, and optLong gives 0 when one is missing. Types 7
        // and 8 are kept only with non-empty inputContent. Any other type yields null, and the
        // loader drops it.
        when (cangweiJsonObject.optInt("dataType")) {
            5 -> cangweiInfo =
                QuantityInfo(
                    5,
                    cangweiJsonObject.optLong("cangweiChild"),
                    cangweiJsonObject.optLong("cangweiParent")
                )
            6 -> cangweiInfo =
                QuantityInfo(
                    6,
                    cangweiJsonObject.optLong("cangweiChild"),
                    cangweiJsonObject.optLong("cangweiParent")
                )
            7 -> if (!TextUtils.isEmpty(
                    cangweiJsonObject.optString(
                        "inputContent"
                    )
                )
            ) {
                cangweiInfo = QuantityInfo(
                    7,
                    cangweiJsonObject.optString("inputContent")
                )
            }
            8 -> if (!TextUtils.isEmpty(
                    cangweiJsonObject.optString(
                        "inputContent"
                    )
                )
            ) {
                cangweiInfo = QuantityInfo(
                    8,
                    cangweiJsonObject.optString("inputContent")
                )
            }
            else -> { }
        }
        return cangweiInfo
    }

    /**
     * 获取编辑中的仓位列表与缓存仓位列表是否相同
     *
     * @return 相同返回true,否则返回false
     */
    fun isEditingListSameAsCache(): Boolean {
        val cacheList = cangweiCacheByKey[""]
        val newList = ArrayList(editingCangweiList)
        // A missing cache entry counts as equal. Otherwise lists must match in size and item by
        // item through isSameAs, so the same items in another order count as different.
        when {
            cacheList == null -> return true
            TradeUtils2.listSize(newList) != TradeUtils2.listSize(cacheList) -> return false
            else -> return (0 until newList.size).none { !newList[it].isSameAs(cacheList[it]) }
        }
    }
    /**
     * 加载仓位数据
     */
    fun loadCangweiCache() {
        // Any exception from reading or parsing is logged and swallowed, leaving whatever the map
        // held or had loaded up to that point.
        try {
            this.loadCangweiCacheData()
        } catch (e: Exception) {
            Logger18.ofDefault().w("FlashOrderInputType", "readCangweiCacheData", e)
        }
    }

    private fun loadCangweiCacheData() {
        if (HexinApplication.getApp() == null) return
        val saveFilePath =
            File(HexinApplication.getApp().filesDir, GalvoTroManager.getInstance().userId + "multiple_cangwei.dat")
        val cangweiInfoJson = FileUtils4.readString(saveFilePath)
        // A missing or empty file resets only the blank key to an empty list. getCachedCangweiList
        // then fills it with defaults.
        if (TextUtils.isEmpty(cangweiInfoJson)) {
            cangweiCacheByKey[""] = ArrayList(ArrayList<QuantityInfo>())
            return
        }
        val cangweiJsonObject = JSONObject(cangweiInfoJson)
        val keys = cangweiJsonObject.keys()
        // The map is cleared only after the whole text parses as JSON, so a malformed file leaves
        // the previous data in place.
        cangweiCacheByKey.clear()
        while (keys.hasNext()) {
            val key = keys.next()
            val jsonArray = cangweiJsonObject.optJSONArray(key)
            val tempInfoList = ArrayList<QuantityInfo>()
            for (i in 0 until jsonArray.length()) {
                val cangweiInfo = parseCangweiEntity(jsonArray.getJSONObject(i))
                cangweiInfo?.let { tempInfoList.add(it) }
            }
            cangweiCacheByKey[key] = tempInfoList
        }
    }
    /**
     * 删除仓位
     * 只删除编辑中的仓位
     *
     * @param quantityInfo
     * @param listener
     */
    fun removeEditingCangwei(quantityInfo: QuantityInfo?, listener: CangweiRemoveCallback?) {
        // Removes only the first entry that isSameAs the argument and notifies the listener once.
        // With no match, or a null argument, nothing changes and the listener is not called.
        if (quantityInfo == null || listener == null) return
        val iterator = editingCangweiList.iterator()
        while (iterator.hasNext()) {
            val cangweiInfo = iterator.next()
            if (quantityInfo.isSameAs(cangweiInfo)) {
                iterator.remove()
                listener.onRemoved()
                break
            }
        }
    }

    /**
     * 清空已编辑的数据
     */
    fun clearEditingCangweiList() {
        editingCangweiList.clear()
    }

    /**
     * 把编辑中的仓位设置为缓存的数据
     */
    fun commitEditingCangwei() {
        // Copying keeps later edits from reaching the cache, and clearing makes the next
        // getEditingCangweiList reseed from the committed data.
        val newList = ArrayList(editingCangweiList)
        cangweiCacheByKey[""] = newList
        editingCangweiList.clear()
        saveCangwei()
    }
    /**
     * 添加仓位
     *
     * @param newCangweiEntity
     * @param listener
     */
    fun addCangwei(
        context: Context,
        newCangweiEntity: QuantityInfo,
        listener: EventListener2
    ) {
        // A duplicate by isSameAs is rejected with a toast, and the listener is not called.
        for (cangweiInfo in editingCangweiList) {
            if (cangweiInfo.isSameAs(newCangweiEntity)) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.cangwei_add_tip_fail),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        // Fraction and percent entries above one are rejected: 5 over 4 shows the tip, 4 over 4 is
        // accepted. Only accepted entries reach the listener, as edit-mode text.
        if ((newCangweiEntity.dataType == 5 || newCangweiEntity.dataType == 6)
            && newCangweiEntity.longCount > newCangweiEntity.longMaxCount
        ) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.cangwei_edit_tixing_tips),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            editingCangweiList.add(newCangweiEntity)
            listener.onEvent(CangweiManager.formatCangweiText(true, newCangweiEntity))
        }
    }
    /**
     * A null argument leaves the working list untouched. Entries of type 2, 3 or 4 are filtered
     * out, and all others are copied in order.
     */
    fun setEditingCangweiList(srcCangweiList: List<QuantityInfo>?) {
        if (srcCangweiList != null) {
            editingCangweiList.clear()
            for (quantityInfo in srcCangweiList) {
                if (quantityInfo.dataType != 2 && quantityInfo.dataType != 3 && quantityInfo.dataType != 4)
                    editingCangweiList.add(quantityInfo)
            }
        }
    }
}
