/*
 * Window-insets listener that hands each view and its insets to
 * ShareLogActivity.applySystemBarsPadding and returns that method's result as the insets the
 * framework continues with; the int constructor ignores its argument.
 */
package com.meldanix.museai.others;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ShareLogInsetsListener implements OnApplyWindowInsetsListener
{
    public ShareLogInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        return ShareLogActivity.applySystemBarsPadding(view, windowInsetsCompat);
    }

    public ShareLogInsetsListener(int i) {
    }
}
