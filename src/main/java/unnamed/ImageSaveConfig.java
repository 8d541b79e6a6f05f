/*
 * Holds the settings for saving one bitmap: size, compress format, quality, a file path, a file
 * name and ExifInfo. Fields are public and mutable, and the getters return them as stored.
 */
package unnamed;

import com.yalantis.ucrop.model.ExifInfo;

import android.graphics.Bitmap;

public class ImageSaveConfig {

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String filePath;
    public String fileName;
    public ExifInfo callback;
    
    /**
     * Stores each argument as given, with no range check on quality or size; null strings or a
     * null ExifInfo are kept as null.
     */
    public ImageSaveConfig(int width, int height, Bitmap.CompressFormat format, int quality, String filePath, String fileName, ExifInfo callback) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.filePath = filePath;
        this.fileName = fileName;
        this.callback = callback;
    }


    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public ExifInfo getCallback() {
        return callback;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
