package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served by Maven): the popup's layout opens at
 * popupInfo.atView, below it (above it when there is no room below), kept inside the screen.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void applyContentLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        // With no anchor, the content just stays at the layer's top-left here; the real
        // AttachPopupView refuses to show with neither an anchor view nor a touch point.
        if (anchor == null || contentView == null) return;
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorAt[0] - selfAt[0], getWidth() - width));
        int y = anchorAt[1] - selfAt[1] + anchor.getHeight();
        if (y + height > getHeight()) y = Math.max(0, anchorAt[1] - selfAt[1] - height);
        contentView.setTranslationX(x);
        contentView.setTranslationY(y);
    }
}
