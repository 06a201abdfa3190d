/*
 * Binds a ConstraintLayout-rooted layout to three children: a background view, a flag image and a
 * RoundedTextView. Both inflate methods inflate the layout resource and then call bind, which can
 * also be handed an existing root. bind looks up iv_state_bg, iv_vip_flag and tv_open_vip in that
 * order. It returns a binding only when all three exist and otherwise throws with the first
 * missing id's resource name.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedTextView;

public final class LayoutMineVipStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View ivStateBg;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final RoundedTextView tvOpenVip;

  @NonNull
  public static LayoutMineVipStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVipStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_vip_state, parent, false);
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

  private LayoutMineVipStateBinding(@NonNull ConstraintLayout rootView, @NonNull View ivStateBg,
      @NonNull ImageView ivVipFlag, @NonNull RoundedTextView tvOpenVip) {
    this.rootView = rootView;
    this.ivStateBg = ivStateBg;
    this.ivVipFlag = ivVipFlag;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static LayoutMineVipStateBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id left at that child's id. For example, if
    // iv_vip_flag is absent, tv_open_vip is never looked up.
    missingId: {
      id = R.id.iv_state_bg;
      View ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      RoundedTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new LayoutMineVipStateBinding((ConstraintLayout) rootView, ivStateBg, ivVipFlag, tvOpenVip);
    }
    // Fails with the resource name of the first missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoder's result for h1 and h2 followed by the missing resource
    // name.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
