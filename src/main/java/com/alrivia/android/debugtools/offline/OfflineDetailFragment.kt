/*
 * Shows the web engine's business list in one TextView. When the EXTRA_TYPE argument is "type", it
 * lists names under two headings, chosen by the string the "off" Mmkv store holds for each name:
 * "assets" goes under the local-unpack heading and "remote" under the remote-fetch heading. Names
 * with any other value, or none, appear under neither heading. Any other page type shows the list
 * as pretty-printed Gson JSON.
 */
package com.alrivia.android.debugtools.offline

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.ellevik.stockscreener.R
import com.landevex.mmkv.Mmkv
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.MmkvManager
import unnamed.WebEngineManager

@SupportPage(cbasId = "", frameId = 12680, stackLevel = 50)
class OfflineDetailFragment : Fragment(R.layout.page_offline_detail) {
    private val pageType: String
        get() = arguments?.getString(EXTRA_TYPE) ?: "detail"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting()
        val gson = gsonBuilder.create()
        val engine = WebEngineManager.getInstance().engine
        // A null engine or business list becomes an empty list. The type page then shows only the
        // headings, and the JSON branch prints "[]".
        val bl = engine?.businessList.orEmpty()
        if (pageType == "type") {
            view.findViewById<TextView>(R.id.tv_detail).text = "本地解压：\r\n " + bl.filter { offlineCache.getString(it.name, "") == "assets" }
                .joinToString(separator = "\r\n") { it.name } +
                    "\r\n-------- \r\n 远程拉取\r\n " + bl.filter { offlineCache.getString(it.name, "") == "remote" }.joinToString(
                separator = "\r\n"
            ) { it.name }
        } else
            view.findViewById<TextView>(R.id.tv_detail).text = gson.toJson(bl)
    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        /**
         * Opened once when the companion initializes, and shared by every instance of the
         * fragment.
         */
        private val offlineCache: Mmkv = MmkvManager.getInstance().getMmkv("off")
    }
}
