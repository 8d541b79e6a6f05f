/*
 * Shows two copies of the LHGMSServerConfig text side by side so they can be compared. One is what
 * ConfigFileReader returns as the local config and the other is read from the app assets. Both are
 * read once, when the view is created.
 */
package com.alrivia.android.debugtools.gms

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alrivia.sdk.configfile.ConfigFileReader
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(
    frameId = 18303, cbasId = "", stackLevel = 50
)
class ServerConfigFragment : Fragment(R.layout.page_gms_server_config) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localTV = view.findViewById<TextView>(R.id.gms_config_local)
        val assertTV = view.findViewById<TextView>(R.id.gms_config_assert)
        // Both reads use the same name, so any difference between the two views comes from where
        // the text is read, not from the key.
        val localConfig = ConfigFileReader.getConfigText("LHGMSServerConfig")
        val assertConfig = ConfigFileReader.readAssetText("LHGMSServerConfig")
        localTV.text = "GMS server 本地config：$localConfig"
        assertTV.text = "GMS server assert config：$assertConfig"
    }
}
