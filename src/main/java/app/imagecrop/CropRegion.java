/*
 * Bundles a crop rectangle, the image rectangle, a scale and a rotation. The constructor stores
 * the two RectF objects by reference, so later changes to them show through the getters.
 */
package app.imagecrop;

import android.graphics.RectF;

public class CropRegion {

    public RectF cropRect;

    public RectF imageRect;

    public float scale;

    public float rotation;

    public CropRegion(RectF cropRect, RectF imageRect, float scale, float rotation) {
        this.cropRect = cropRect;
        this.imageRect = imageRect;
        this.scale = scale;
        this.rotation = rotation;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getRotation() {
        return rotation;
    }

    public RectF getImageRect() {
        return imageRect;
    }

    public float getScale() {
        return scale;
    }
}
