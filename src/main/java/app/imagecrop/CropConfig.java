/*
 * Holds the settings for one crop: size limits, compression format and quality, input path and
 * name, and the region, all set by the constructor. The output and preview URIs are not
 * constructor arguments, so they stay null until setOutputUri and setPreviewUri are called. Every
 * field is public, so the getters and direct field access read the same values.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropConfig {
    /**
     * Compression format of Bitmap
     */
    public Bitmap.CompressFormat compressFormat;

    /**
     * Compression quality
     */
    public int quality;

    public String inputPath;

    public Uri outputUri;

    public Uri previewUri;

    public String inputName;

    public Dimensions region;

    /**
     * maxWidth and maxHeight are stored as given; nothing here checks them against the region or
     * against zero.
     */
    public int maxWidth, maxHeight;

    public CropConfig(int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality,
                      String inputPath, String inputName, Dimensions region) {

        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.inputPath = inputPath;
        this.inputName = inputName;
        this.region = region;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public Uri getPreviewUri() {
        return previewUri;
    }

    public Dimensions getRegion() {
        return region;
    }

    public String getInputPath() {
        return inputPath;
    }

    public String getInputName() {
        return inputName;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public void setPreviewUri(Uri outputUri) {
        this.previewUri = outputUri;
    }
}
