/*
 * Binds a layout that exposes only its LinearLayout root, with no child fields. Both inflate
 * methods end in bind, which checks for a null root and casts it, with no child lookups.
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

public final class LayoutPaySVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static LayoutPaySVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaySVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_s_vip_privilege, parent, false);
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

  private LayoutPaySVipPrivilegeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutPaySVipPrivilegeBinding bind(@NonNull View rootView) {
    // A null root throws with the decoder's output for h1 and h2 alone, with no resource name,
    // since no child id is involved.
    if (rootView == null) {
      byte[] h1 = new byte[0];
      byte[] h2 = new byte[0];
      throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutPaySVipPrivilegeBinding((LinearLayout) rootView);
  }
}
