/*
 * Rounded-view setters written as default methods, so a view supplies only getRadiusHelper and
 * gets the whole set. Each call forwards to that helper, which stores the value and redraws the
 * view.
 */
package com.meldanix.radius;

import android.graphics.Bitmap;

/**
 * 圆角控件的设置接口, 各控件交给 RadiusHelper
 */
public interface RadiusAttrs {

    /** the helper each view draws with; the setters hand on to it */
    RadiusHelper getRadiusHelper();

    /**
     * Gives all four corners the same value.
     */
    default void setRadius(float radius) {
        getRadiusHelper().setRadius(radius);
    }

    default void setRadiusTopLeft(float radius) {
        getRadiusHelper().setRadiusTopLeft(radius);
    }

    default void setRadiusTopRight(float radius) {
        getRadiusHelper().setRadiusTopRight(radius);
    }

    default void setRadiusBottomLeft(float radius) {
        getRadiusHelper().setRadiusBottomLeft(radius);
    }

    default void setRadiusBottomRight(float radius) {
        getRadiusHelper().setRadiusBottomRight(radius);
    }

    /**
     * Sets both top corners; setRadiusBottom, setRadiusLeft and setRadiusRight likewise set the
     * two corners on their side.
     */
    default void setRadiusTop(float radius) {
        getRadiusHelper().setRadiusTop(radius);
    }

    default void setRadiusBottom(float radius) {
        getRadiusHelper().setRadiusBottom(radius);
    }

    default void setRadiusLeft(float radius) {
        getRadiusHelper().setRadiusLeft(radius);
    }

    default void setRadiusRight(float radius) {
        getRadiusHelper().setRadiusRight(radius);
    }

    /**
     * Arguments run clockwise from top-left, so bottom-right comes before bottom-left.
     */
    default void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        getRadiusHelper().setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    default void setStrokeWidth(float strokeWidth) {
        getRadiusHelper().setStrokeWidth(strokeWidth);
    }

    default void setStrokeColor(int strokeColor) {
        getRadiusHelper().setStrokeColor(strokeColor);
    }

    /**
     * A value of zero or less draws the target bitmap unblurred.
     */
    default void setBlur(int blur) {
        getRadiusHelper().setBlur(blur);
    }

    /**
     * Null removes the bitmap drawn under the view.
     */
    default void setTargetBitmap(Bitmap targetBitmap) {
        getRadiusHelper().setTargetBitmap(targetBitmap);
    }
}
