/*
 * Holds only the ConstraintLayout root of an inflated layout with no exposed children; inflate
 * delegates to bind, which also accepts an already-inflated view.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutTopSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static LayoutTopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the parent while the
    // root itself is returned; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layoutRes09, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutTopSnackbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutTopSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message comes from the same decoder call that the other bindings use as a prefix.
      throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutTopSnackbarBinding((ConstraintLayout) rootView);
  }
}
