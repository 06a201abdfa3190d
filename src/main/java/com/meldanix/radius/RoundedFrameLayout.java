/*
 * A FrameLayout whose corner radii, stroke, blur and target bitmap settings are all forwarded to
 * one RadiusHelper. On construction the helper gets the context, attributes, this layout and its
 * current background. draw surrounds the normal drawing, which includes the children, with
 * helper.beforeDraw and helper.afterDraw, and onSizeChanged hands the new width and height to the
 * helper after the superclass. None of the setters invalidate the layout themselves, so redrawing
 * after a change depends on the helper.
 */
package com.meldanix.radius;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 圆角帧布局
 */
public class RoundedFrameLayout extends FrameLayout implements RadiusAttrs {
    /**
     * Created with the field, so it already exists when the constructor calls initHelper.
     */
    public final RadiusHelper helper = new RadiusHelper();

    @Override
    public RadiusHelper getRadiusHelper() {
        return helper;
    }

    @Override
    public void setRadius(float radius) {
        helper.setRadius(radius);
    }

    @Override
    public void setRadiusTopLeft(float radius) {
        helper.setRadiusTopLeft(radius);
    }

    @Override
    public void setRadiusTopRight(float radius) {
        helper.setRadiusTopRight(radius);
    }

    @Override
    public void setRadiusBottomLeft(float radius) {
        helper.setRadiusBottomLeft(radius);
    }

    @Override
    public void setRadiusBottomRight(float radius) {
        helper.setRadiusBottomRight(radius);
    }

    @Override
    public void setRadiusTop(float radius) {
        helper.setRadiusTop(radius);
    }

    @Override
    public void setRadiusBottom(float radius) {
        helper.setRadiusBottom(radius);
    }

    @Override
    public void setRadiusLeft(float radius) {
        helper.setRadiusLeft(radius);
    }

    @Override
    public void setRadiusRight(float radius) {
        helper.setRadiusRight(radius);
    }

    @Override
    public void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        helper.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        helper.setStrokeColor(strokeColor);
    }

    @Override
    public void setBlur(int blur) {
        helper.setBlur(blur);
    }

    @Override
    public void setTargetBitmap(Bitmap targetBitmap) {
        helper.setTargetBitmap(targetBitmap);
    }

    public RoundedFrameLayout(Context context) {
        // Chains through the two-argument constructor, which supplies -1 as defStyleAttr.
        this(context, null);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Context fallbackContext;
    public AttributeSet fallbackAttrs;

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no initializer, these fields keep any value set during the super constructor; only
        // null ones are filled from the arguments before initHelper reads them.
        if (fallbackContext == null) fallbackContext = context;
        if (fallbackAttrs == null) fallbackAttrs = attrs;
        // Called after super so getBackground reflects the background the superclass set from
        // attrs.
        initHelper();
    }

    private void initHelper() {
        helper.init(fallbackContext, fallbackAttrs, this, getBackground());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The superclass draw paints the children as well, so they fall between the helper's
        // beforeDraw and afterDraw calls on the same canvas.
        helper.beforeDraw(canvas);
        super.draw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Superclass runs first, then only the new w and h reach the helper; oldw and oldh are
        // dropped.
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }
}
