/*
 * Shows one row per SessionIdentifier value in a RecyclerView, with the status of each session's
 * client. The client is looked up in HXGMSSessionManager each time a row is bound, so a row only
 * shows new state when it is bound again. The row count follows sessionNames, which is filled once
 * when the adapter is built.
 */
package com.alrivia.android.debugtools.gms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.gms.HXGMSSessionManager

class ListAdapter constructor(private val inflater: LayoutInflater) :
    RecyclerView.Adapter<ListAdapter.ViewedViewHolder>() {

    /**
     * Taken once from SessionIdentifier.values(). Nothing in this class calls a notify method, so
     * a list assigned here later only shows after the owner notifies the adapter.
     */
    var sessionNames = SessionIdentifier.values().map { it.sessionId }

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        val sessionName = sessionNames[position]
        holder.name.text = sessionName
        // The client can be null for a session that has none yet. Each field below has a fallback
        // so the row still binds.
        val sessionClient = HXGMSSessionManager.getInstance().getSessionClient(sessionName)
        // The == true comparisons turn a null client into false rather than the text null.
        holder.status.text = "是否可用：${sessionClient?.isAvailable == true} \n" +
                "链接成功：${sessionClient?.isConnected == true} \n" +
                "Status:${SessionConnectHelper.instance.getSessionStatus(sessionName)}"
        // With no client the address reads as an empty host and port 0, which gives ":0" after the
        // label.
        holder.ip.text = "连接地址:${sessionClient?.connectedIp ?: ""}:${sessionClient?.connectedPort ?: 0}"
    }

    override fun getItemCount(): Int = sessionNames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = inflater.inflate(R.layout.item_gms_session, parent, false)
        return ViewedViewHolder(view)
    }

    class ViewedViewHolder constructor(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Each view is found on first use and then cached in the holder, so binding a recycled
         * holder again does not repeat findViewById.
         */
        val name: TextView by lazy {
            root.findViewById(R.id.tv_session_name)
        }
        val status: TextView by lazy {
            root.findViewById(R.id.tv_session_status)
        }
        val ip: TextView by lazy {
            root.findViewById(R.id.tv_session_ip)
        }
    }
}
