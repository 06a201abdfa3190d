package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served by Maven): the popup's layout at the bottom. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void applyContentLayout(FrameLayout.LayoutParams params) {
        // Only the bottom gravity is set here, whereas XPopup's BottomPopupView also slides the
        // content in and lets it be dragged down to dismiss.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
