/*
 * Binds the layout_front_vip_right resource, a ConstraintLayout root with a center container and
 * four LinearLayout rows, to typed final fields. Its fields and lookup ids match
 * LayoutFrontSVipRightBinding; only the inflated layout resource differs. Both inflate methods
 * feed their result to bind. bind walks the five ids in a fixed order, stops at the first one not
 * found under the root, and then throws a NullPointerException that carries that id's resource
 * name. The binding is created only when every child is present.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutFrontVipRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final LinearLayout llRight3;

  @NonNull
  public final LinearLayout llRight4;

  @NonNull
  public static LayoutFrontVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrontVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching happens below through addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_front_vip_right, parent, false);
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

  private LayoutFrontVipRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull LinearLayout llRight1,
      @NonNull LinearLayout llRight2, @NonNull LinearLayout llRight3,
      @NonNull LinearLayout llRight4) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.llRight1 = llRight1;
    this.llRight2 = llRight2;
    this.llRight3 = llRight3;
    this.llRight4 = llRight4;
  }

  @NonNull
  public static LayoutFrontVipRightBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so that, after a break, it names the child
    // that was missing. For example, a missing center_container leaves id as R.id.center_container
    // and no other lookup runs.
    missingId: {
      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout llRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.ll_right2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.ll_right3;
      LinearLayout llRight3 = ViewBindings.findChildViewById(rootView, id);
      if (llRight3 == null) {
        break missingId;
      }

      id = R.id.ll_right4;
      LinearLayout llRight4 = ViewBindings.findChildViewById(rootView, id);
      if (llRight4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The children are passed in
      // the same order as the constructor's parameters.
      return new LayoutFrontVipRightBinding((ConstraintLayout) rootView, centerContainer, llRight1,
          llRight2, llRight3, llRight4);
    }
    // Fails with the resource name of the first missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoder's output for h1 and h2 forms the start of the message, and the missing resource
    // name is appended to it.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
