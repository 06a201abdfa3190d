/*
 * An EditText with rounded corners, a stroke and a blurred backdrop, all drawn by its
 * RadiusHelper. The three-argument constructor records the context and attributes, then passes
 * them with the view and its background to helper.init. draw wraps super.draw in the helper's
 * hooks, and onSizeChanged passes the new size on.
 */
package com.meldanix.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 圆角输入框
 */
public class RoundedEditText extends AppCompatEditText implements RadiusAttrs {
    /**
     * This initializer runs after super() returns, so helper is still null if an override is
     * called during the super constructor.
     */
    public final RadiusHelper helper = new RadiusHelper();

    /**
     * Returns the one helper created with the view; every RadiusAttrs setter goes through it.
     */
    @Override
    public RadiusHelper getRadiusHelper() {
        return helper;
    }

    /**
     * Chains through the two-argument constructor, so every path ends with EditText's default style.
     */
    public RoundedEditText(Context context) {
        this(context, null);
    }

    public RoundedEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * These fields have no initializers, so nothing resets them after super(). helper.init reads
     * attributes through them, not through the constructor arguments.
     */
    public Context fallbackContext;
    public AttributeSet fallbackAttrs;

    /**
     * getBackground() is read only after super() has applied the attributes, so an XML background
     * reaches the helper. With no background it may be null.
     */
    public RoundedEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each is filled only while still null, so a value assigned earlier is kept.
        if (fallbackContext == null) fallbackContext = context;
        if (fallbackAttrs == null) fallbackAttrs = attrs;
        initHelper();
    }

    private void initHelper() {
        // Passes this view so the helper can read its scroll offset, invalidate it and turn its
        // drawing on.
        helper.init(fallbackContext, fallbackAttrs, this, getBackground());
    }

    /**
     * Keep super.draw between the two helper hooks, so the helper wraps the view's own drawing.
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
