package radius;

import android.graphics.Bitmap;

/**
 * 圆角控件的设置接口, 各控件交给 RadiusHelper
 */
public interface StringDecoderHolder {

    void setRadius(float radius);

    void setRadiusTopLeft(float radius);

    void setRadiusTopRight(float radius);

    void setRadiusBottomLeft(float radius);

    void setRadiusBottomRight(float radius);

    void setRadiusTop(float radius);

    void setRadiusBottom(float radius);

    void setRadiusLeft(float radius);

    void setRadiusRight(float radius);

    void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft);

    void setStrokeWidth(float strokeWidth);

    void setStrokeColor(int strokeColor);

    void setBlur(int blur);

    void setTargetBitmap(Bitmap targetBitmap);
}
