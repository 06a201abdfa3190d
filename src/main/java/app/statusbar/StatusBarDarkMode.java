/*
 * Switches status bar icons between dark and light, choosing the mechanism by the ROM type that
 * RomUtils reports. setStatusBarByRom dispatches: rom type 1 uses the standard system UI flags
 * from MIUI 7 on and MIUI's reflected extra flag below that, rom type 2 uses Flyme's reflected
 * meizuFlags field, and rom type 3 uses the standard flags directly. Both reflective paths first
 * apply setSystemUiFlags and fall back to setStatusBarFlagsCompat if reflection throws. Each
 * setSystemUiVisibility call replaces the whole flag set, so the last call to run decides the
 * final state.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarDarkMode {
    /**
     * 兼容状态栏
     */
    public static void setSystemUiFlags(Activity act, boolean isStatusFontDark, boolean isNavFontDark) {
        // With both dark, only LAYOUT_STABLE is set, so content stays below the status bar.
        // Because setSystemUiVisibility replaces the flags, this also clears any earlier
        // LIGHT_STATUS_BAR.
        if (isStatusFontDark && isNavFontDark) {
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            return;
        }
        // With light status icons, LAYOUT_FULLSCREEN lets the content draw under the status bar.
        if (!isStatusFontDark && !isNavFontDark) {
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            return;
        }
        if (!isStatusFontDark && isNavFontDark) {
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 通过 SystemUiVisibility 设置状态栏；isDarkFont 为 true 时状态栏图标为暗色
     *
     * @param isStatusDarkFont 状态栏
     * @param isNavDarkFont 导航栏
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setStatusBarFlagsCompat(Activity activity, boolean isStatusDarkFont, boolean isNavDarkFont, boolean isSetWindow, boolean isDarkFont) {
        try {
            // With isSetWindow, the layout flags follow the same status and nav cases as
            // setSystemUiFlags, and isDarkFont adds LIGHT_STATUS_BAR on top; e.g. both false with
            // isDarkFont true gives LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN | LAYOUT_STABLE.
            if (isSetWindow) {
                Window window = activity.getWindow();
                if (isStatusDarkFont && isNavDarkFont) {
                    if (isDarkFont) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isStatusDarkFont && !isNavDarkFont) {
                    if (isDarkFont) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isStatusDarkFont && isNavDarkFont) {
                    if (isDarkFont) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } else {
                // Without isSetWindow, only the icon shade is set: either LIGHT_STATUS_BAR alone,
                // or SYSTEM_UI_FLAG_VISIBLE, which is zero and so clears every flag, layout flags
                // included.
                View decorView = activity.getWindow().getDecorView();
                if (isDarkFont) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置Flyme状态栏字体颜色
     *
     * @param isDarkFont 是否为黑色
     * @return 是否成功
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean isStatusDarkFont, boolean isNavDarkFont, boolean isSetWindow, boolean isDarkFont) {
        // Returns true only when the reflected Flyme flag was written. A failed lookup falls back
        // to the standard flags and returns false.
        boolean result = false;
        if (activity != null) {
            setSystemUiFlags(activity, isStatusDarkFont, isNavDarkFont);
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // The bit comes from a static field, read with a null receiver, and is set or
                // cleared in the per-window meizuFlags int. setAttributes is needed for the
                // changed params to be applied to the window.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isDarkFont) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
                // From Flyme 7 on, the standard flags are applied as well, after the reflected
                // bit.
                if (RomUtils.getFlymeVersion() >= 7) {
                    setStatusBarFlagsCompat(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
                }
            } catch (Exception e) {
                setStatusBarFlagsCompat(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
            }
        }
        return result;
    }

    /**
     * 设置状态是字体颜色
     *
     * @param isDarkFont true:状态栏是纯黑色图标 false:状态栏图标是白色
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean isDarkFont) {
        // Passes false for isSetWindow, so on the standard-flag path only the icon shade changes;
        // e.g. isDarkFont true on rom type 3 leaves just LIGHT_STATUS_BAR set.
        setStatusBarByRom(activity, false, false, false, isDarkFont);
    }


    public static void setStatusBarByRom(Activity activity, boolean isStatusDarkFont, boolean isNavDarkFont, boolean isSetWindow, boolean isDarkFont) {
        // Any rom type other than 1, 2 or 3 falls to default and changes nothing.
        switch (RomUtils.getRomType()) {
            case 1:
                // MIUI
                if (RomUtils.getMiuiVersion() >= 7) {
                    setStatusBarFlagsCompat(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
                } else {
                    setMiuiStatusBarDarkMode(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
                }
                break;
            case 2:
                // Flyme
                setMeizuStatusBarDarkIcon(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
                break;
            case 3:
                setStatusBarFlagsCompat(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
                break;
            default:
                break;
        }
    }

    public static void setStatusBarMode(Activity activity, boolean isStatusDarkFont, boolean isNavDarkFont, boolean isSetWindow, boolean isDarkFont) {
        setStatusBarByRom(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
    }

    /**
     * 设置MIUI 7以下状态栏字体是否为黑色
     *
     * @return 是否成功
     */

    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean isStatusDarkFont, boolean isNavDarkFont, boolean isSetWindow, boolean isDarkFont) {
        setSystemUiFlags(activity, isStatusDarkFont, isNavDarkFont);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. With darkModeFlag as the mask, only that bit
            // changes: it is set when isDarkFont is true and cleared to 0 when it is false.
            setExtraFlags.invoke(activity.getWindow(), isDarkFont ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            // Any reflective failure, such as the MIUI class being absent, applies the standard
            // flags instead, and the method then returns false.
            setStatusBarFlagsCompat(activity, isStatusDarkFont, isNavDarkFont, isSetWindow, isDarkFont);
        }
        return false;
    }
}
