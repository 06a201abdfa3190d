/*
 * Holds the LinearLayout root of an inflated layout that exposes no child views; both inflate
 * overloads funnel into bind, which can also wrap an already-inflated view.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutPayVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static LayoutPayVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root from the parent's layout
    // params and returns the root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layoutRes05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutPayVipPrivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutPayVipPrivilegeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}));
    }

    // A root of any other type fails here with a ClassCastException.
    return new LayoutPayVipPrivilegeBinding((LinearLayout) rootView);
  }
}
