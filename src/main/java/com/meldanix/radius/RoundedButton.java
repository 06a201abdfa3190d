/*
 * A button whose corner radii, stroke, blur and target bitmap settings are all forwarded to one
 * RadiusHelper. The constructor gives the helper the context, attributes, this view and the
 * current background. draw runs the normal drawing between helper.beforeDraw and helper.afterDraw,
 * and onSizeChanged passes the new width and height to the helper after the superclass has run.
 * The setters only delegate and never invalidate the view themselves, so any redraw after a change
 * is left to the helper.
 */
package com.meldanix.radius;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * 支持圆角、描边等自定义背景的按钮
 */
public class RoundedButton extends AppCompatButton implements RadiusAttrs {

    /**
     * One helper per view, created with the field, so it exists before the constructor body calls
     * init.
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

    public RoundedButton(Context context) {
        // Both shorter constructors pass -1 as defStyleAttr instead of a theme attribute.
        this(context, null, -1);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Context fallbackContext;
    public AttributeSet fallbackAttrs;

    public RoundedButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These fields have no initializer, so a value assigned during the super constructor is
        // kept; only fields still null take the constructor arguments that initHelper reads.
        if (fallbackContext == null) fallbackContext = context;
        if (fallbackAttrs == null) fallbackAttrs = attrs;
        // Runs after super so that getBackground returns whatever background the superclass has
        // already applied from attrs.
        initHelper();
    }

    private void initHelper() {
        helper.init(fallbackContext, fallbackAttrs, this, getBackground());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // beforeDraw is called on the canvas before the button paints and afterDraw after it, so
        // the helper works around the finished button content.
        helper.beforeDraw(canvas);
        super.draw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Superclass first, so the view's own size handling is done before the helper gets w and
        // h; the old size is not passed on.
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }
}
