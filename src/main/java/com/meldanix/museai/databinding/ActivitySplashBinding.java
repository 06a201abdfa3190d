/*
 * Inflates or wraps the splash layout, whose FrameLayout root holds an ad container and a splash
 * container found by id. bind checks ad_container, then splash_container, and throws naming the
 * first that is absent; otherwise it returns a binding whose root and main field are the same
 * FrameLayout.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only stores this container; filling it is left to callers.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout splashContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull FrameLayout main, @NonNull LinearLayout splashContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.main = main;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // ad_container is checked first, so when both children are missing the exception names
      // ad_container, not splash_container.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, so a layout whose root is not a FrameLayout fails here with a
      // ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.splash_container;
      LinearLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adContainer, main, splashContainer);
    }
    // Resolves the failed id to its resource name and appends it to the decrypt result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
