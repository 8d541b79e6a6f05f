/*
 * Walks an XML input stream with an Android pull parser and hands each start tag, with the parser
 * itself, to a caller-supplied callback that can read attributes or text from it. A null stream
 * returns at once. Parser, I/O and any other exceptions are logged and swallowed rather than
 * thrown. Once parsing starts, the stream is always closed, so callers must not reuse it.
 */
package com.alrivia.business.common.utils

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.Logger

/**
 * xml解析
 */
object XmlParseUtils {
    const val TAG = "XmlParseUtils" // 日志标签
    /**
     * Given to setInput, so the stream is decoded as UTF-8.
     */
    const val ENCODING = "UTF-8"// 输入流编码

    interface XmlParseInterface {
        /**
         * The loop then calls next() from wherever the callback leaves the parser, so events the
         * callback consumes are not seen again.
         */
        fun onStartTag(curTag: String, xmlParser: XmlPullParser)
    }


    /**
     * xml解析
     * @param  inputStream in 输入流
     * @param xmlParseInterface 回调
     */
    @JvmStatic
    fun parseXml(inputStream: InputStream?, xmlParseInterface: XmlParseInterface) {
        Logger.debug(TAG, "parseXml in=$inputStream")
        if (null == inputStream) {
            return
        }
        try {
            val xmlParser: XmlPullParser = Xml.newPullParser()
            xmlParser.setInput(inputStream, ENCODING)
            var eventType: Int = xmlParser.getEventType()
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and other non-tag events, but it is only passed on
                // START_TAG, where it is set.
                val curTag = xmlParser.getName()
                if (eventType == XmlPullParser.START_TAG) {
                    xmlParseInterface.onStartTag(curTag, xmlParser)
                }
                eventType = xmlParser.next()
            }
        } catch (e: XmlPullParserException) {
            Logger.printStackTrace(e)
            Logger.error(TAG, "parse XmlPullParserException 1 " + e.message)
        } catch (e: IOException) {
            Logger.printStackTrace(e)
            Logger.error(TAG, "parse IOException 2 " + e.message)
        } catch (e: Exception) {
            Logger.printStackTrace(e)
            Logger.error(TAG, "parse Exception 3 " + e.message)
        } finally {
            try {
                // Runs whether parsing succeeded or failed.
                inputStream.close()
            } catch (e: IOException) {
                Logger.printStackTrace(e)
                Logger.error(TAG, "parse Exception 4 " + e.message)
            }
        }
    }
}
