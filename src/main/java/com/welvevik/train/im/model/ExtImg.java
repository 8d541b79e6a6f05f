package com.welvevik.train.im.model;

import com.welvevik.train.im.manager.model.EmotionProtocol;
import com.welvevik.train.im.manager.model.ImageProtocol;

import org.json.JSONObject;

/**
 * The image of an image, mixed or emotion message: its url and, when known, its size in pixels
 * (0 when unknown).
 */
public class ExtImg {
    public static final String FILE_URL = "fileUrl";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private String fileUrl;
    private int width;
    private int height;

    public void parse(JSONObject json) {
        if (json != null) {
            fileUrl = json.optString(FILE_URL);
            width = json.optInt(WIDTH);
            height = json.optInt(HEIGHT);
        }
    }

    /**
     * The first image of the protocol, with its width and height where the protocol lists them.
     */
    public static ExtImg fromProtocol(ImageProtocol protocol) {
        ExtImg extImg = new ExtImg();
        if (protocol.getImg() != null && !protocol.getImg().isEmpty()) {
            extImg.fileUrl = protocol.getImg().get(0);
        }
        if (protocol.getWidths() != null && !protocol.getWidths().isEmpty()) {
            extImg.width = protocol.getWidths().get(0);
        }
        if (protocol.getHeights() != null && !protocol.getHeights().isEmpty()) {
            extImg.height = protocol.getHeights().get(0);
        }
        return extImg;
    }

    public static ExtImg fromProtocol(EmotionProtocol protocol) {
        ExtImg extImg = new ExtImg();
        extImg.fileUrl = protocol.getImg();
        return extImg;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
