/*
 * Colours an activity's status and navigation bars and sets the status bar icon shade, handing the
 * icon and layout flags to StatusBarDarkMode.setStatusBarByRom. A second path makes the status bar
 * translucent and places a transparent, tagged view of status-bar height at the top of the decor
 * view, reusing that view on later calls.
 */
package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import screen.ScreenUtils;

/**
 * 状态栏字体颜色工具类
 *
 */
public class StatusBarUtils {
    /**
     * 假状态栏View的标记
     */
    public static final String FAKE_STATUS_BAR_TAG = "TAG_FAKE_STATUS_BAR_VIEW";
    public static final String MARGIN_ADDED_TAG = "TAG_MARGIN_ADDED";

    // 建议使用这个方法修改状态栏、导航栏颜色及状态栏字体颜色
    public static void setStatusBarColor(AppCompatActivity activity, int statusColor, int navBarColor, boolean isDarkIconFont) {
        // Both font flags are false, which selects the branch that requests no title before
        // setting flags. On the standard-flag path, a statusColor of 0 (Color.TRANSPARENT) makes
        // isSetWindow true so content is laid out under the bar, while any other colour sets only
        // the icon flag.
        applyStatusBarStyle(activity, false, false, statusColor, navBarColor, isDarkIconFont);
    }

    /**
     * A status color of 0 is passed on as isSetWindow. A failing requestFeature is caught and
     * printed on its own; any other exception is caught and printed, and the color calls below
     * are then skipped.
     */
    public static void applyStatusBarStyle(AppCompatActivity activity, boolean isStatusFontDark, boolean isNavFontDark, int statusColor, int navBarColor, boolean isDarkIconFont) {
        try {
            Window window = activity.getWindow();
            if (isStatusFontDark && isNavFontDark) {
                // Window.setStatusBarColor and setNavigationBarColor only take effect with the
                // translucent flags cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. That is why
                // each branch clears and adds these flags before the colours are set.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarDarkMode.setStatusBarByRom(activity, true, true, statusColor == 0, isDarkIconFont);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!isStatusFontDark && !isNavFontDark) {
                // requestFeature only works before the window content is set. Afterwards it
                // throws; its own catch prints it, and the color calls still run.
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarDarkMode.setStatusBarByRom(activity, false, false, statusColor == 0, isDarkIconFont);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                if (isStatusFontDark) {
                    return;
                }
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarDarkMode.setStatusBarByRom(activity, false, true, statusColor == 0, isDarkIconFont);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(navBarColor);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * 设置当前页状态栏透明，并添加一个假的StatusBar
     */
    public static void translucentStatusBar(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS lets the layout extend under the status bar, and the fake view
        // then covers that strip.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        addFakeStatusBarView(activity);
    }

    /**
     * 增加一个假的StatusBar，高度为StatusBar的高度
     */
    public static void addFakeStatusBarView(Activity activity) {
        Window window = activity.getWindow();
        // Looking the view up by tag first means repeated calls keep a single fake view instead of
        // stacking new ones.
        View fakeStatusBarView = window.getDecorView().findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeStatusBarView == null) {
            fakeStatusBarView = new View(activity);
            // FrameLayout.LayoutParams with Gravity.TOP places the view at the top of the decor
            // view, which Android implements as a FrameLayout. The height comes from
            // ScreenUtils.getStatusBarHeight.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(activity));
            lp.gravity = Gravity.TOP;
            fakeStatusBarView.setLayoutParams(lp);
            fakeStatusBarView.setVisibility(View.VISIBLE);
            fakeStatusBarView.setTag(FAKE_STATUS_BAR_TAG);
            ((ViewGroup) window.getDecorView()).addView(fakeStatusBarView);
        }
        // The background is reset to transparent on every call, for an existing view as well as a
        // new one.
        fakeStatusBarView.setBackgroundColor(Color.TRANSPARENT);
    }
}
