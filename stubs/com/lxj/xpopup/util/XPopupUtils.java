package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served by Maven): a view drawn into a bitmap, and a
 * bitmap blurred (a two-pass box blur in plain Java, standing in for the RenderScript blur).
 */
public class XPopupUtils {

    /** The view drawn into a bitmap, cut to clipHeight when > 0, scaled down by scale. */
    public static Bitmap view2Bitmap(View view, int clipHeight, int scale) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, clipHeight > 0 ? Math.min(clipHeight, view.getHeight()) : view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (scale <= 1) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width / scale), Math.max(1, height / scale), true);
    }

    /** The bitmap blurred over radius pixels; in place when recycle and the bitmap is mutable, else a copy. */
    public static Bitmap renderScriptBlur(Context context, Bitmap src, float radius, boolean recycle) {
        // context is not read here, since no RenderScript is created.
        Bitmap out = recycle && src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        // Any radius is rounded and raised to at least 1, whereas RenderScript's blur only accepts
        // radii above 0 up to 25; this two-pass box blur also looks blockier than RenderScript's
        // Gaussian one.
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        blurPass(pixels, width, height, r, true);
        blurPass(pixels, width, height, r, false);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Each pixel becomes the mean of the pixels within r of it along rows (horizontal) or columns. */
    private static void blurPass(int[] pixels, int width, int height, int r, boolean horizontal) {
        int[] source = pixels.clone();
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, n++) {
                    int c = source[horizontal ? line * width + k : k * width + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    green += (c >> 8) & 0xFF;
                    blue += c & 0xFF;
                }
                pixels[horizontal ? line * width + i : i * width + line] =
                        (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }
}
