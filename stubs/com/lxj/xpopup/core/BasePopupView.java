package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by Maven). The popup is a full-screen layer
 * added over its activity's content (the window's decor view) holding the popup's own view; the layer is the
 * shadow background and the "outside". Back and outside touches dismiss it as its PopupInfo says. It is a
 * LifecycleOwner: created on first show, resumed while shown, stopped on dismiss, destroyed on dismiss when
 * isDestroyOnDismiss or when its activity is destroyed.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int DEFAULT_SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** the popup's own view (its layout) */
    protected View contentView;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private ComponentActivity host;
    private OnBackPressedCallback backCallback;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            moveLifecycleTo(Lifecycle.State.DESTROYED);
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on first show, with the popup's views in place. */
    protected void onCreate() {
    }

    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the popup's own view sits on the layer. */
    protected void applyContentLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    protected void addInnerContent() {
        if (contentView != null) return;
        contentView = createContentView();
        FrameLayout.LayoutParams params = contentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) contentView.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyContentLayout(params);
        // a touch on the popup itself is no outside touch
        contentView.setClickable(true);
        addView(contentView, params);
    }

    /**
     * Unlike the real show(), this tells no XPopupCallback in popupInfo of the popup's creation or
     * showing.
     */
    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        addInnerContent();
        if (!created) {
            created = true;
            moveLifecycleTo(Lifecycle.State.CREATED);
            onCreate();
        }
        setBackgroundColor(!popupInfo.hasShadowBg ? Color.TRANSPARENT
                : popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : DEFAULT_SHADOW_COLOR);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            host = (ComponentActivity) activity;
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            host.getOnBackPressedDispatcher().addCallback(backCallback);
            host.getLifecycle().addObserver(hostObserver);
        }
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.animationDuration > 0) {
            contentView.setAlpha(0f);
            // Only a fade-in here; the real BasePopupView runs the animator its popup type calls
            // for, such as a scale or a translate.
            contentView.animate().alpha(1f).setDuration(popupInfo.animationDuration);
        }
        moveLifecycleTo(Lifecycle.State.RESUMED);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (host != null) {
            backCallback.remove();
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        // The layer is removed at once here, with no dismiss animation and no XPopupCallback
        // calls, both of which the real dismiss() performs first.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        moveLifecycleTo(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
    }

    public boolean isShow() {
        return showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void moveLifecycleTo(Lifecycle.State state) {
        Lifecycle.State current = lifecycleRegistry.getCurrentState();
        // a destroyed lifecycle stays so; one never created has nothing to destroy
        if (current == Lifecycle.State.DESTROYED
                || (state == Lifecycle.State.DESTROYED && current == Lifecycle.State.INITIALIZED)) return;
        lifecycleRegistry.setCurrentState(state);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
