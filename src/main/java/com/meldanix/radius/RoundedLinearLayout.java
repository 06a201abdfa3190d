/*
 * Gives a LinearLayout the rounding done by RadiusHelper. Every constructor ends in the
 * three-argument one, which hands the helper the stored context and attributes, this view and the
 * background. From then on, draw brackets the whole frame with the helper's before and after
 * hooks, and each size change is forwarded so the helper works from the current bounds. Code that
 * only knows the RadiusAttrs interface reaches the same helper through getRadiusHelper.
 */
package com.meldanix.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 圆角线性布局
 */
public class RoundedLinearLayout extends LinearLayout implements RadiusAttrs {
    /**
     * This initializer runs after super() returns, so helper is still null if an override is
     * called during the super constructor.
     */
    public final RadiusHelper helper = new RadiusHelper();

    @Override
    public RadiusHelper getRadiusHelper() {
        // Returns the one helper created with this layout, so changes made through it apply to
        // this view's drawing.
        return helper;
    }

    /**
     * Chains through the two-argument constructor, so every path ends with defStyleAttr -1.
     */
    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Context fallbackContext;
    public AttributeSet fallbackAttrs;

    /**
     * getBackground() is read only after super() has applied the attributes, so an XML background
     * reaches the helper. With no background it may be null.
     */
    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each is filled only while still null, so a value assigned earlier is kept.
        if (fallbackContext == null) fallbackContext = context;
        if (fallbackAttrs == null) fallbackAttrs = attrs;
        initHelper();
    }

    private void initHelper() {
        // Passes the fallback fields rather than the constructor arguments, so values placed there
        // before this point take effect.
        helper.init(fallbackContext, fallbackAttrs, this, getBackground());
    }

    /**
     * LinearLayout draws its children inside super.draw, so the children also fall between the
     * helper's two hooks.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        helper.beforeDraw(canvas);
        super.draw(canvas);
        helper.afterDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Super runs first, and the helper receives only the new width and height.
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }
}
