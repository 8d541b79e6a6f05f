/*
 * Carries an image chat message of type "img": its text, remote URL, byte size, pixel size and
 * optional local path and full-size URL. getExt turns these fields into the JSON extension object,
 * then lets the superclass add its own extra data through addExtDataToJsonObj.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageMessageBody extends ExtDataJsonBase {
    public String content;
    public String fileUrl;
    public int height;
    public String localPath;
    public long size;
    public int width;
    /**
     * Defaults to an empty string, so getExt writes the key unless it was set to null.
     */
    public String fullImageUrl = "";

    public ImageMessageBody(String content, String fileUrl, long size, int width, int height) {
        this.content = content;
        this.fileUrl = fileUrl;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public ImageMessageBody(String content, String fileUrl, long size, int width, int height, String localPath) {
        this.content = content;
        this.fileUrl = fileUrl;
        this.size = size;
        this.width = width;
        this.height = height;
        this.localPath = localPath;
    }

    @Override
    public String getMtype() {
        return "img";
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    /**
     * A null fileUrl or fullImageUrl is logged and its key left out rather than failing, and
     * localPath appears only when not empty. A JSONException is printed and the partially filled
     * object is still returned.
     */
    @Override
    public JSONObject getExt() {
        JSONObject jb = new JSONObject();
        try {
            if (this.fileUrl != null) {
                jb.put("fileUrl", this.fileUrl);
            } else {
                Logger14.getInstance().error(TAG + " ------->getExt:fileUrl is null>error!", null);
            }
            jb.put("size", this.size);
            jb.put("width", this.width);
            jb.put("height", this.height);
            if (this.fullImageUrl != null) {
                jb.put("fullImageUrl", this.fullImageUrl);
            } else {
                Logger14.getInstance().error(TAG + " ------->getExt:fullImageUrl is null>error!", null);
            }
            if (!TextUtils.isEmpty(this.localPath)) {
                jb.put("localPath", this.localPath);
            }
            addExtDataToJsonObj(jb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb;
    }
}
