/*
 * Rewrites the DSL JSON before rendering. sortAndFilterJson reorders and drops the first view
 * tree's children that carry a sortId, following a user's chosen id list. It uses separateNodes to
 * index those children and resortViewTree to rebuild the array, and it appends unseen ids to that
 * list in place. mergeWebComponent folds runs of adjacent webComponent children into one node, and
 * parseUserConfig turns a stored JSON config into the id lists used for sorting. Errors in either
 * rewrite are logged, and the DSL is left as it was.
 */
package com.zenvivo.android.b2c.dslrender.container

import android.util.Log
import com.zenvivo.android.b2c.dslrender.Logger
import org.json.JSONArray
import org.json.JSONObject

object DslConfigProcessor {
    private const val TAG = "DslConfigProcessor"

    // 页面名到配置的映射
    internal val dslSortConfigMap = mutableMapOf<String, String>()

    // webComponent 类型
    private const val TYPE_WEB_COMPONENT = "webComponent"

    /**
     * 判断JSONArray是否存在可以排序的元素，根据Children中有 sortId 的元素
     */
    private fun isSortAbleJsonArray(jsonArray: JSONArray?): Boolean {
        // A single child with a sortId makes the array sortable; a null or empty array is not. A
        // child that is not a JSON object throws, and sortAndFilterJson catches that.
        jsonArray?.let {
            val length = it.length()
            if (length > 0) {
                var i = 0
                do {
                    val item = it.getJSONObject(i)
                    if (item.has("sortId")) {
                        return true
                    }
                    i++
                } while (i < length)
            }
        }
        return false
    }

    /**
     * 从JSONArray中删除指定元素
     */
    private fun removeJSONArrayElementAtIndex(array: JSONArray, index: Int) {
        val lastIndex = array.length() - 1
        if (index >= lastIndex) {
            array.remove(array.length() - 1)
        } else {
            var i = index
            do {
                // Shifts every later element one slot left, then drops the now duplicated tail;
                // e.g. [a,b,c,d] with index 1 becomes [a,c,d].
                array.put(i, array.get(i + 1))
            } while (++i < lastIndex)
            array.remove(array.length() - 1)
        }
    }

    /**
     * 分离可排序和不可排序的节点
     */
    private fun separateNodes(
        children: JSONArray,
        sortIdMap: MutableMap<String, JSONObject>,
        sortableNodes: MutableList<JSONObject>
    ) {
        val length = children.length()
        if (length > 0) {
            var i = 0
            do {
                val childItem = children.getJSONObject(i)
                val sortId = childItem.optString("sortId")
                if (sortId.isNotEmpty()) {
                    // With duplicate sortIds the map keeps the last node, while the list keeps
                    // every one.
                    sortIdMap[sortId] = childItem
                    sortableNodes.add(childItem)
                }
            } while (i++ < length - 1)
        }
    }

    /**
     * 重新排序Children
     */
    private fun resortViewTree(
        children: JSONArray,
        sortableNodes: MutableList<JSONObject>,
        sortedNodes: List<JSONObject>,
        resultChildren: JSONArray
    ) {
        var currentIndex = 0
        val length = children.length()
        if (length > 0) {
            var i = 0
            do {
                val childItem = children.getJSONObject(i)
                // Each slot held by a sortable node is refilled with the next sorted node, so
                // unsortable children keep their positions; once sortedNodes runs out, the
                // remaining sortable slots are dropped.
                if (sortableNodes.contains(childItem)) {
                    if (currentIndex < sortedNodes.size) {
                        resultChildren.put(sortedNodes[currentIndex++])
                    }
                } else {
                    resultChildren.put(childItem)
                }
            } while (i++ < length - 1)
        }
    }

    /**
     * 排序和过滤JSON配置
     * @param dslJson 元数据
     * @param userSelectConfig 用户选中的配置，技术的skuId
     * @param userUnSelectConfig 用户未选中过的配置
     */
    fun sortAndFilterJson(
        dslJson: JSONObject,
        userSelectConfig: MutableList<String>,
        userUnSelectConfig: List<String>?
    ) {
        try {
            val array = dslJson.getJSONArray("viewsTree")
            val viewsTree = array.getJSONObject(0)
            val children = viewsTree.optJSONArray("children")

            // 判断是否可排序
            if (isSortAbleJsonArray(children)) {
                val sortIdMap: MutableMap<String, JSONObject> = LinkedHashMap()
                val sortableNodes: MutableList<JSONObject> = ArrayList()
                separateNodes(children!!, sortIdMap, sortableNodes)

                // 找出新增的节点
                val newAddNodes = sortIdMap.keys.filter { nodeSortId ->
                    nodeSortId !in userSelectConfig && (userUnSelectConfig != null && nodeSortId !in userUnSelectConfig)
                }
                if (newAddNodes.isNotEmpty()) {
                    Logger.i(
                        TAG,
                        "sortAndFilterJson add newAddNodes : size = ${newAddNodes.size}"
                    )
                    // New ids go to the end of the caller's list, so new nodes land after the ones
                    // the user ordered and the caller sees the grown list.
                    userSelectConfig.addAll(newAddNodes)
                }
                // 根据用户偏好排序
                val sortedList = mutableListOf<JSONObject>()
                userSelectConfig.forEach continuing@{ sortId ->
                    val node = sortIdMap[sortId] ?: return@continuing
                    sortedList.add(node)
                }
                // 重建children数组
                val viewTreeChildArray = JSONArray()
                resortViewTree(children, sortableNodes, sortedList, viewTreeChildArray)
                // Replacing children is the last step, so an exception before it leaves the tree
                // unchanged.
                viewsTree.put("children", viewTreeChildArray)
            } else {
                Logger.i(TAG, "sortAndFilterJson: children is not sortAble")
            }
        } catch (t: Throwable) {
            Logger.i(
                TAG, "sortAndFilterJson: exception : stack = ${Log.getStackTraceString(t)}"
            )
        }
    }

    /**
     * 判断是否有超过一个webComponent 组件
     */
    fun hasMoreThanOneWebComponent(dsl: String): Boolean {
        val pattern = Regex(TYPE_WEB_COMPONENT)
        // Counts raw text matches anywhere in the string, not parsed type fields.
        return pattern.findAll(dsl).count() > 1
    }


    /**
     * 合并webComponent
     * 将相邻的 webComponent 合并
     */
    fun mergeWebComponent(dsl: String): String {
        try {
            val dslJson = JSONObject(dsl)
            val viewsTreeJson = dslJson.getJSONArray("viewsTree")
            // 按顺序遍历viewsTree 父节点
            for (i in 0 until viewsTreeJson.length()) {
                // A parent without children is skipped.
                val children = viewsTreeJson.getJSONObject(i)?.optJSONArray("children") ?: continue
                // 遍历子节点
                var index = 0
                while (index < children.length() - 1) {
                    val curNode = children.getJSONObject(index)
                    val nextNode = children.getJSONObject(index + 1)
                    // 合并两个相邻的WebComponent 子节点
                    if (curNode.getString("type") == TYPE_WEB_COMPONENT &&
                        nextNode.getString("type") == TYPE_WEB_COMPONENT
                    ) {
                        // The next node's children are appended to the current node's children;
                        // both nodes need a type and a children array, otherwise the exception
                        // makes the method return the original dsl.
                        val curFilterArray = curNode.getJSONArray("children")
                        val nextFilterArray = nextNode.getJSONArray("children")
                        for (j in 0 until nextFilterArray.length()) {
                            curFilterArray.put(nextFilterArray.getJSONObject(j))
                        }
                        // The index does not advance after a merge, so a run of three web
                        // components collapses into the first one.
                        removeJSONArrayElementAtIndex(children, index + 1)
                        // 合并后继续与新的下一个节点比较
                        continue
                    }
                    index++
                }
            }
            return dslJson.toString()
        } catch (e: Throwable) {
            Logger.e(TAG, "mergeWebComponent error: stack=${Log.getStackTraceString(e)}")
            return dsl
        }
    }

    /**
     * 解析用户配置
     */
    fun parseUserConfig(userConfig: String?, arrayKey: String): List<String>? {
        Logger.i(TAG, "parseUserConfig: userConfig=$userConfig")
        // Returns null for null input, unparsable JSON or a missing array; an empty array yields
        // an empty list.
        if (userConfig == null) {
            return null
        }
        try {
            val jsonObject = JSONObject(userConfig)
            // 尝试获取用户选中的数组
            val jsonSelectArray = jsonObject.optJSONArray(arrayKey)
            if (jsonSelectArray != null) {
                // 转化为List<String>
                val userSelectList: MutableList<String> = ArrayList()
                for (i in 0 until jsonSelectArray.length()) {
                    val skuId = jsonSelectArray.getString(i)
                    userSelectList.add(skuId)
                }
                return userSelectList
            }
        } catch (t: Throwable) {
            Logger.e(
                TAG, "parseUserConfig error: stack=${Log.getStackTraceString(t)}"
            )
        }
        return null
    }

    /**
     * 获取DSL排序配置
     */
    fun getDslSortConfig(pageName: String): String? {
        return dslSortConfigMap[pageName]
    }
}
