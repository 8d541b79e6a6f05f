package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * Payload of a voice message. audioUrl is where the recording can be played now (the local file
 * before the upload); fileUrl is set once the upload has given the file's url. The ext JSON
 * carries fileUrl and length as ExtAudio reads them.
 */
class AudioExtData(
    private val content: String,
    private val localPath: String,
    private val audioSize: Long,
    private val duration: Int,
    private val audioUrl: String
) : ExtDataJsonBase() {

    var fileUrl: String? = null

    override fun getContent(): String = content

    override fun getMtype(): String = "aud"

    override fun getExt(): JSONObject {
        val json = JSONObject()
        try {
            json.put("fileUrl", fileUrl ?: audioUrl)
            json.put("length", duration)
            json.put("size", audioSize)
            if (localPath.isNotEmpty()) {
                json.put(PAYLOAD_KEY_LOCAL_PATH, localPath)
            }
            addExtDataToJsonObj(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }
}
