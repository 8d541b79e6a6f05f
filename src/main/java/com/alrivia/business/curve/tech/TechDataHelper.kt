/*
 * Persists and rebuilds per-user technical indicator settings. Cache files named from a user id
 * plus the techsync_cache_new.dat suffix are written from raw bytes, read back as JSON, and
 * gathered into a map keyed by user id. Tech lists are turned into JSON objects or position maps.
 * stuffChildTech rebuilds a Tech from a JSON child object by matching its key in TechConfig's
 * mapping. A settings version is kept in shared preferences under the same user id prefix:
 * initVersionFromSp reads it and saveVersionToSp writes it.
 */
package com.alrivia.business.curve.tech

import android.text.TextUtils
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.system.TechConfig
import com.evtanix.plat.android.HexinApplication
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import org.json.JSONException
import org.json.JSONObject
import unnamed.CacheFileUtils
import unnamed.FileUtils4
import unnamed.LogUtil2
import unnamed.SharedPrefs
import unnamed.UserInfoAccessor

/**
 * 处理各种调用逻辑
 */
object TechDataHelper {

    /**
     * 根据userID，从本地文件中获取本地用户的技术指标配置信息
     */
    private fun getTechSyncCacheWithUserId(userID: String): JSONObject? {
        // This name must match the one built in saveTechSyncCache and the suffix searched in
        // getTechSyncCaches; for example, user id " 42 " gives 42_techsync_cache_new.dat.
        var fileName = userID.trim() + "_" + "techsync_cache_new.dat"
        var inputStream: InputStream? = null
        var output: ByteArrayOutputStream? = null
        try {
            inputStream = FileUtils4.openCacheInput(HexinApplication.getApp(), fileName)
            // A null stream means there is no readable cache for this user, and it is reported the
            // same way as a parse failure, by returning null.
            if (inputStream == null) {
                return null
            }
            output = ByteArrayOutputStream()
            var buffer= ByteArray(1024)
            var length = inputStream.read(buffer)
            // Copies in 1024-byte chunks until read returns -1, so the whole file is buffered
            // before parsing.
            while (length != -1) {
                output!!.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            // Decodes with the platform default charset; malformed JSON is caught below and yields
            // null.
            var info : String = output.toString()
            return JSONObject(info)
        } catch (e: IOException) {
            LogUtil2.printStackTrace(e)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        } finally {
            try {
                inputStream?.close()
                output?.close()
            } catch (e: IOException) {
                LogUtil2.printStackTrace(e)
            }
        }
        // Reached only after an IOException or JSONException.
        return null
    }

    /**
     * Maps each tech's key to its list position as a string. Platform techs use PFT_ plus techId
     * minus 100000, so techId 100007 gives PFT_7. Other techs use their systemTech's techKey, and
     * techs with no systemTech are left out.
     */
    fun createOrderMap(showTechList: LinkedList<Tech>, hideTechList: LinkedList<Tech>): HashMap<String, String> {
        var orderMap = HashMap<String, String>()
        // 首先添加选中的
        if (showTechList.size > 0) {
            for (i in 0..showTechList.size - 1) {
                var tech = showTechList.get(i)
                if (TechConfig.isPlatFormTech(tech)) {
                    orderMap.put("PFT_" + (tech.techId - 100000), i.toString())
                } else {
                    val systemTech = tech.systemTech
                    systemTech?.let {
                        orderMap[it.techKey] = i.toString()
                    }
                }
            }
        }
        // 其次保存未选中的
        if (hideTechList.size > 0) {
            // Hidden positions restart at 0, so showing [A, B] and hiding [C] gives A=0, B=1, C=0.
            // A key present in both lists keeps its hidden position because it is written last.
            for (i in 0..hideTechList.size - 1) {
                var tech = hideTechList.get(i)
                if (TechConfig.isPlatFormTech(tech)) {
                    orderMap.put("PFT_" + (tech.techId - 100000), i.toString())
                } else {
                    val systemTech = tech.systemTech
                    systemTech?.let {
                        orderMap[it.techKey] = i.toString()
                    }
                }
            }
        }
        return orderMap
    }


    /**
     * 删除cache中的缓存文件
     */
    fun deleteUserTechCache(fileName: String) {
        // Without user info there is no id prefix, so nothing is deleted.
        if (UserInfoAccessor.isUserInfoMissing()) {
            return
        }
        val context = HexinApplication.getApp()
        val userid: String? = UserInfoAccessor.getUserId()
        userid?.let {
            val pref = context.cacheDir
            val path = userid.trim() + "_" + fileName
            // Targets cacheDir/<trimmed id>_<fileName>. A missing file is ignored, and the result
            // of delete is not checked.
            val file = File(pref, path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 孩子节点的统一处理入口，JSONObject直接返回，string类型解析为JSONObject
     */
    fun getChildObj(childObj: Any): JSONObject? {
        // Accepts either form of child node; any other type, or a string that fails to parse,
        // gives null.
        if (childObj is JSONObject) {
            return childObj
        }

        if (childObj is String) {
            try {
                return JSONObject(childObj)
            } catch (e: JSONException) {
                LogUtil2.printStackTrace(e)
                LogUtil2.debug("TECH_CONFIG", "TECH_CONFIG_getChildObj():" + "JSONException=" + e)
            } catch (e: Exception) {
                LogUtil2.debug("TECH_CONFIG", "TECH_CONFIG_getChildObj():" + "Exception=" + e)
            }

        }

        return null
    }

    /**
     * 遍历本地所有的配置信息文件
     */
    fun getTechSyncCaches(): HashMap<String, JSONObject> {
        var techSyncCacheMap = HashMap<String, JSONObject>()
        // Each listed name is expected in the form <userId>_techsync_cache_new.dat.
        var techFileKeyLists = CacheFileUtils.listCacheFiles(HexinApplication.getApp(), "techsync_cache_new.dat")
        var userid = ""
        var techSyncCache: JSONObject? = null
        if (techFileKeyLists != null && techFileKeyLists.size > 0) {
            for (fileKey in techFileKeyLists) {
                var endPos = fileKey.indexOf("_techsync_cache_new.dat")
                // endPos > 0 skips names with no id before the suffix; 42_techsync_cache_new.dat
                // gives endPos 2 and user id 42.
                if (endPos > 0) {
                    userid = fileKey.substring(0, endPos)
                    techSyncCache = getTechSyncCacheWithUserId(userid)
                    // Users whose file is unreadable or not valid JSON are left out of the map,
                    // and the scan continues with the next file.
                    if (techSyncCache != null) {
                        techSyncCacheMap.put(userid, techSyncCache)
                    }
                }
            }
        } else {
            LogUtil2.debug("TECH_CONFIG", "getTechSyncCaches: no tech cache file.")
        }
        return techSyncCacheMap
    }

    fun initVersionFromSp(userId: String, isCache: Boolean): String {
        var version: String? = SharedPrefs.getString(HexinApplication.getApp(), "sp_user_set", userId.trim() + "_set_version")
        // When isCache is false, the default is forced and any stored value is ignored; when
        // isCache is true, a missing entry also falls back to 1.0.
        if (!isCache) {
            version = "1.0"
        }
        return version ?: "1.0"
    }

    /**
     * jsonObject：目标jsonObject
     *
     * techList：要写入的技术指标列表
     */
    fun putTechListDataToJsonObject(jsonObject: JSONObject, techList: LinkedList<Tech>?) {
        if (null == techList) {
            return
        }
        if (techList.size > 0) {
            try {
                // Holds the list's monitor for the whole loop, so code that also synchronizes on
                // this list cannot change it between the size read and the last get.
                synchronized(techList) {
                    var size = techList.size
                    for (i in 0..size - 1) {
                        var tech = techList.get(i)
                        // Platform techs are written as an empty object under PFT_<techId -
                        // 100000>, and system techs carry their childMap. Techs that pass neither
                        // check are skipped, and a repeated key keeps the last value written.
                        if (TechConfig.isPlatFormTech(tech.techId)) {
                            jsonObject.put("PFT_" + (tech.techId - 100000), JSONObject())
                        } else if (TechConfig.isSystemTech(tech.techId)) {
                            var systemTech = tech.systemTech
                            systemTech?.let {
                                var techKey = it.techKey
                                var techMap = it.childMap
                                jsonObject.put(techKey, JSONObject(techMap))
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                LogUtil2.printStackTrace(e)
            }
        }

    }

    /**
     * 保存本地技术指标
     */
    fun saveTechSyncCache(buffer: ByteArray?): Boolean {
        if (buffer == null) {
            return false
        }
        TechConfigManager.getInstance().appendLog("saveTechSyncCache buffer =  " + buffer)
        var ret = true
        // Without user info nothing is written, yet ret stays true, and a blank user id also
        // returns true. Only a null stream or a write or close error reports false.
        if (UserInfoAccessor.isUserInfoExits()) {
            var userID = UserInfoAccessor.getUserId() ?: ""
            if (TextUtils.isEmpty(userID.trim())) {
                return true
            }
            var fileName = userID.trim() + "_" + "techsync_cache_new.dat"
            var output: DataOutputStream? = null
            var outoutStream: OutputStream? = null
            var context = HexinApplication.getApp()
            //先删除文件
            FileUtils4.deleteCacheFile(context, fileName)
            try {
                outoutStream = FileUtils4.openCacheOutput(context, fileName)
                if (outoutStream == null) {
                    // Returns false directly, skipping the failure logging at the end.
                    return false
                }
                output = DataOutputStream(outoutStream)
                output.write(buffer)
                output.flush()
                TechConfigManager.getInstance().appendLog("save cache success")
                TechConfigManager.getInstance().sendLog(2)
                LogUtil2.debug("TECH_CONFIG", "save cache success")
            } catch (e: IOException) {
                ret = false
                LogUtil2.printStackTrace(e)
            } finally {
                try {
                    outoutStream?.close()
                    output?.close()
                } catch (e: IOException) {
                    // A close failure also marks the save as failed, even if the write itself
                    // succeeded.
                    ret = false
                    LogUtil2.printStackTrace(e)
                }
            }
        } else {
            LogUtil2.debug("TECH_CONFIG", "_saveTechSyncCache userInfo != null")
        }
        if (!ret) {
            TechConfigManager.getInstance().appendLog("_saveTechSyncCache:info=saved faild")
            TechConfigManager.getInstance().sendLog(3)
            LogUtil2.debug("TECH_CONFIG", "_saveTechSyncCache:info=saved faild")
        }
        return ret
    }

    /**
     * 存储版本号version
     */
    fun saveVersionToSp(version: String) {
        var userID = UserInfoAccessor.getUserId()
        userID?.let {
            // Uses the same preference file and <trimmed id>_set_version key that
            // initVersionFromSp reads. With no user id nothing is stored, but the version is still
            // logged.
            SharedPrefs.putString("sp_user_set", it.trim() + "_set_version", version)
        }
        LogUtil2.debug("TECH_CONFIG", "_saveVersionToSp version =$version")
    }

    /**
     * Finds the first mapping entry whose techKey equals techKey, wraps its clone in a new Tech,
     * and fills childMap from every key of childJsonObject; returns null when no entry matches.
     */
    fun stuffChildTech(childJsonObject: JSONObject, techKey: String): Tech? {
        var keysIterator = childJsonObject.keys()
        var count = TechConfig.mTechIdMapping.size()
        for (i in 0..count - 1) {
            var techCopy = (TechConfig.mTechIdMapping.valueAt(i) as Tech.SystemTech).clone()
            if (TextUtils.equals(techCopy.techKey, techKey)) {
                //通过key找到对用的对象，封装成对应的tech
                var tech = Tech(techCopy.techId, techCopy.techName, systemTech = techCopy)
                var childMap = HashMap<String, String>()
                while (keysIterator.hasNext()) {
                    var key = keysIterator.next()
                    try {
                        var value = childJsonObject.getString(key)
                        // replace drops every ENE_ occurrence, not only the prefix, so ENE_MA
                        // becomes MA. A key whose value can't be read as a string is logged and
                        // skipped.
                        if (key.startsWith("ENE_")) {
                            key = key.replace("ENE_", "")
                        }
                        childMap.put(key, value)
                    } catch (e: JSONException) {
                        LogUtil2.printStackTrace(e)
                    }
                }
                //封装tech的child对象map
                tech.systemTech?.let {
                    it.childMap = childMap
                }
                return tech
            }
        }
        return null
    }
}
