/*
 * String constants for the output path, image width and height, x and y offset, and aspect ratio
 * keys.
 */
package app.imagecrop;

public class CropExtraKeys {
    public static final String OUTPUT_PATH = "outPutPath";
    public static final String IMAGE_WIDTH = "imageWidth";
    public static final String IMAGE_HEIGHT = "imageHeight";
    public static final String OFFSET_X = "offsetX";
    public static final String OFFSET_Y = "offsetY";
    public static final String ASPECT_RATIO = "aspectRatio";
}
