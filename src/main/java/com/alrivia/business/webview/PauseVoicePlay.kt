/*
 * Pauses or resumes NewsManager voice playback on request from a web page. The message is a JSON
 * object whose "paused" flag selects pauseVoice or resumeVoice. Each of the three onEventAction
 * overloads runs the base implementation, logs the call and then passes the message to handleMsg.
 * No result is sent back to the page.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.alrivia.business.discover.news.NewsManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import org.json.JSONObject

import unnamed.Logger18

/**
 * 暂停/播放语音
 */
class PauseVoicePlay : PrinterJavaScriptInterface(){

    private val TAG:String = "PauseVoicePlay"
    private val logger: Logger18 = Logger18.ofDefault()

    private fun handleMsg(data:String?, view: WebView?){
        // A null message or view is dropped silently, without a log entry.
        if(data == null || view == null  ){ return }

        try {
            var json = JSONObject(data)
            // The flag defaults to false, so {} resumes playback and {"paused":true} pauses it.
            // optBoolean also accepts the string "true", in any letter case.
            var paused = json.optBoolean("paused",false)
            if(paused){
                NewsManager.pauseVoice()
            }else{
                NewsManager.resumeVoice()
            }
        }catch (e:Exception){
            logger.e(TAG,"handleMsg error$data",e)
        }
    }

    override fun onEventAction(view: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(view, callbackId, message)
        logger.d(TAG,"onEventAction callbackId:$callbackId message:$message")
        handleMsg(message,view)
    }

    override fun onEventAction(
        view: WebView?,
        onlineId: String?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        logger.d(TAG,"onEventAction onlineId:$onlineId callbackId:$callbackId message:$message  handlerName:$handlerName")
        handleMsg(message,view)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        logger.d(TAG,"onEventAction  callbackId:$callbackId message:$message  handlerName:$handlerName")
        handleMsg(message,view)
    }
}
