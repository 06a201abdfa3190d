/*
 * Draws a view with rounded corners, a stroke inset from the edge, and an optional blurred bitmap
 * underneath. init reads the radii, stroke and background colour from attributes, and
 * onSizeChanged supplies the size the clip and stroke paths are built from. beforeDraw and
 * afterDraw wrap the view's own drawing, clipping it and putting the bitmap below and the stroke
 * above. Setters store values, rebuild paths and invalidate the view, so init must come first.
 */
package com.meldanix.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * 圆角控件的绘制: 按角裁剪圆角, 描边, 背景色, 模糊的目标图
 */
public class RadiusHelper {

    /**
     * Set by init; every setter invalidates this view, so no setter may run before init.
     */
    private View view;
    // Corner radii: top-left, top-right, bottom-right, bottom-left (Path's order).
    private final float[] radii = new float[4];
    private float strokeWidth;
    private int strokeColor;
    private int blur;
    private Bitmap targetBitmap;
    /**
     * What beforeDraw paints: targetBitmap itself, or a blurred copy of it when blur is positive.
     */
    private Bitmap drawnBitmap;
    /**
     * Both are 0 until the first onSizeChanged, so paths built before then are empty.
     */
    private int width;
    private int height;
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    /**
     * Scratch rectangle shared by updatePaths and beforeDraw, and set afresh before each use.
     */
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Reads the FirstRoundedStyle attrs: attr1 background colour, attr5 radius, attr6-attr9 the
     * corners (top-left, top-right, bottom-left, bottom-right), attr10-attr13 the sides (top, bottom,
     * left, right), attr14 stroke width, attr15 stroke colour. A corner beats a side, a side the radius.
     */
    public void init(Context context, AttributeSet attrs, View view, Drawable background) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FirstRoundedStyle);
        float radius = a.getDimension(R.styleable.FirstRoundedStyle_attr5, 0f);
        // The top-left corner takes its own attribute, else the top side, else the left side, else
        // the radius. With radius 8dp and only left 4dp set, it gets 4dp. With top 6dp also set,
        // it gets 6dp, because top and bottom beat left and right.
        radii[0] = corner(a, R.styleable.FirstRoundedStyle_attr6, R.styleable.FirstRoundedStyle_attr10,
                R.styleable.FirstRoundedStyle_attr12, radius);
        radii[1] = corner(a, R.styleable.FirstRoundedStyle_attr7, R.styleable.FirstRoundedStyle_attr10,
                R.styleable.FirstRoundedStyle_attr13, radius);
        radii[2] = corner(a, R.styleable.FirstRoundedStyle_attr9, R.styleable.FirstRoundedStyle_attr11,
                R.styleable.FirstRoundedStyle_attr13, radius);
        radii[3] = corner(a, R.styleable.FirstRoundedStyle_attr8, R.styleable.FirstRoundedStyle_attr11,
                R.styleable.FirstRoundedStyle_attr12, radius);
        strokeWidth = a.getDimension(R.styleable.FirstRoundedStyle_attr14, 0f);
        strokeColor = a.getColor(R.styleable.FirstRoundedStyle_attr15, Color.TRANSPARENT);
        // A background given in XML is kept; the colour fills only a view without one.
        if (background == null && a.hasValue(R.styleable.FirstRoundedStyle_attr1)) {
            view.setBackgroundColor(a.getColor(R.styleable.FirstRoundedStyle_attr1, Color.TRANSPARENT));
        }
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        // A layout without a background would skip draw(), and with it both hooks.
        view.setWillNotDraw(false);
        // Width and height are usually still 0 here, so the first real build happens in
        // onSizeChanged.
        updatePaths();
    }

    private static float corner(TypedArray a, int corner, int side1, int side2, float radius) {
        // Each fallback is evaluated first, innermost outward, and used only when the outer
        // attribute is missing.
        return a.getDimension(corner, a.getDimension(side1, a.getDimension(side2, radius)));
    }

    /**
     * Clips what the view draws next to the rounded shape and puts the target bitmap under it.
     */
    public void beforeDraw(Canvas canvas) {
        // Opens the save that afterDraw's restore closes, so the two must always be called as a
        // pair on the same canvas.
        canvas.save();
        // draw() runs with the scroll offset applied; the shape stays on the view's bounds.
        canvas.translate(view.getScrollX(), view.getScrollY());
        canvas.clipPath(clipPath);
        if (drawnBitmap != null) {
            rect.set(0, 0, width, height);
            // A null source rect takes the whole bitmap, stretched to the view's size whatever its
            // aspect ratio.
            canvas.drawBitmap(drawnBitmap, null, rect, bitmapPaint);
        }
        canvas.translate(-view.getScrollX(), -view.getScrollY());
    }

    /**
     * Ends the clip and draws the stroke on top.
     */
    public void afterDraw(Canvas canvas) {
        // Restoring first removes the clip, so the stroke is drawn unclipped.
        canvas.restore();
        if (strokeWidth > 0) {
            canvas.save();
            canvas.translate(view.getScrollX(), view.getScrollY());
            canvas.drawPath(strokePath, strokePaint);
            canvas.restore();
        }
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        updatePaths();
    }

    public void setRadius(float radius) {
        setRadii(radius, radius, radius, radius);
    }

    public void setRadiusTopLeft(float radius) {
        radii[0] = radius;
        update();
    }

    public void setRadiusTopRight(float radius) {
        radii[1] = radius;
        update();
    }

    public void setRadiusBottomLeft(float radius) {
        radii[3] = radius;
        update();
    }

    public void setRadiusBottomRight(float radius) {
        radii[2] = radius;
        update();
    }

    public void setRadiusTop(float radius) {
        radii[0] = radii[1] = radius;
        update();
    }

    public void setRadiusBottom(float radius) {
        radii[2] = radii[3] = radius;
        update();
    }

    public void setRadiusLeft(float radius) {
        radii[0] = radii[3] = radius;
        update();
    }

    public void setRadiusRight(float radius) {
        radii[1] = radii[2] = radius;
        update();
    }

    public void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        update();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        update();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    /**
     * Blur radius in pixels of the target bitmap; 0 draws it sharp.
     */
    public void setBlur(int blur) {
        this.blur = blur;
        updateBitmap();
    }

    /**
     * The bitmap drawn (blurred) under the view's own drawing, stretched over its bounds.
     */
    public void setTargetBitmap(Bitmap targetBitmap) {
        this.targetBitmap = targetBitmap;
        updateBitmap();
    }

    /**
     * Every geometry or paint change goes through here, so the view redraws with fresh paths.
     */
    private void update() {
        updatePaths();
        view.invalidate();
    }

    private void updatePaths() {
        clipPath.reset();
        strokePath.reset();
        rect.set(0, 0, width, height);
        // corners(0f) gives the full radii, so the clip follows the view's edge and corners
        // exactly.
        clipPath.addRoundRect(rect, corners(0f), Path.Direction.CW);
        // The stroke lies inside the edge: its middle runs half its width in.
        float inset = strokeWidth / 2;
        // Example: for a 200×100 view with stroke 4 and radius 10, the stroke path runs on (2, 2,
        // 198, 98) with radius 8. Its outer edge then lies on the view's edge with radius 10.
        rect.inset(inset, inset);
        strokePath.addRoundRect(rect, corners(inset), Path.Direction.CW);
        // Width and colour are refreshed here as well, which is why setStrokeColor also rebuilds
        // the paths.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
    }

    // x and y radius of each corner, less the inset
    private float[] corners(float inset) {
        float[] result = new float[8];
        for (int i = 0; i < 4; i++) {
            // Clamped at 0, so a stroke wider than twice a radius, or a negative radius, gives a
            // square corner instead of a negative radius.
            result[2 * i] = result[2 * i + 1] = Math.max(0f, radii[i] - inset);
        }
        return result;
    }

    private void updateBitmap() {
        // Recomputed on every setBlur or setTargetBitmap call, on the calling thread. With no blur
        // the original bitmap is drawn, not a copy.
        drawnBitmap = targetBitmap == null || blur <= 0 ? targetBitmap : blurred(targetBitmap, blur);
        view.invalidate();
    }

    private static Bitmap blurred(Bitmap source, int radius) {
        // Works on a mutable ARGB_8888 copy, so the source bitmap is not changed.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows are blurred first (pixels 1 apart, rows w apart), then columns (pixels w apart,
        // columns 1 apart). Together the two passes average a square of side 2×radius+1.
        boxBlur(pixels, w, h, 1, w, radius);
        boxBlur(pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Box blur along one axis: lines of count pixels, step apart, the lines lineStep apart. Each pixel
     * becomes the mean of the pixels within radius of it on its line.
     */
    private static void boxBlur(int[] pixels, int count, int lines, int step, int lineStep, int radius) {
        // The line is copied out first because results are written back into pixels in place and
        // would otherwise feed into later sums.
        int[] line = new int[count];
        int[] sum = new int[4];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < count; i++) line[i] = pixels[start + i * step];
            Arrays.fill(sum, 0);
            int n = 0;
            // The starting window is pixels 0 to radius, cut to the line's length, with n counting
            // them.
            for (int i = 0; i <= radius && i < count; i++, n++) add(sum, line[i], 1);
            for (int i = 0; i < count; i++) {
                // The mean of each channel is truncated to an integer and repacked as ARGB, and
                // each channel is averaged on its own.
                pixels[start + i * step] =
                        (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | sum[3] / n;
                // The window moves from [i-radius, i+radius] to the next position by adding its
                // new right end and dropping its old left end. Near the ends the window is cut off
                // and n shrinks, so edge pixels average fewer neighbours. Example with count 5 and
                // radius 1: pixel 0 averages 0–1, pixel 1 averages 0–2, and pixel 4 averages 3–4.
                if (i + radius + 1 < count) {
                    add(sum, line[i + radius + 1], 1);
                    n++;
                }
                if (i - radius >= 0) {
                    add(sum, line[i - radius], -1);
                    n--;
                }
            }
        }
    }

    /**
     * A sign of 1 adds a pixel's channels to the window sums, and -1 takes them out.
     */
    private static void add(int[] sum, int color, int sign) {
        // The unsigned shift keeps an alpha of 128 or more positive, while the other channels are
        // masked to 0–255.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * ((color >> 16) & 0xff);
        sum[2] += sign * ((color >> 8) & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
