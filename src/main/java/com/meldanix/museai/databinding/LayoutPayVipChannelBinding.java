/*
 * Binds a CardView-rooted layout to two AppCompatCheckBox views and three LinearLayout rows.
 * Callers reach the binding either through one of the two inflate methods, which inflate the
 * layout resource and call bind, or through bind on an existing root. bind resolves acb_wx,
 * acb_zfb, ll_pay_wx, ll_pay_zfb and rll_pay_type in that order. It constructs the binding only
 * when all five are present and otherwise throws with the first missing id's resource name. The
 * fields are final, so a binding keeps the same view references for its lifetime.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutPayVipChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox acbWx;

  @NonNull
  public final AppCompatCheckBox acbZfb;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPayZfb;

  /**
   * Typed as LinearLayout, so the view under rll_pay_type must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout rllPayType;

  @NonNull
  public static LayoutPayVipChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayVipChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from the parent. The addView below performs the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_vip_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private LayoutPayVipChannelBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox acbWx,
      @NonNull AppCompatCheckBox acbZfb, @NonNull LinearLayout llPayWx,
      @NonNull LinearLayout llPayZfb, @NonNull LinearLayout rllPayType) {
    this.rootView = rootView;
    this.acbWx = acbWx;
    this.acbZfb = acbZfb;
    this.llPayWx = llPayWx;
    this.llPayZfb = llPayZfb;
    this.rllPayType = rllPayType;
  }

  @NonNull
  public static LayoutPayVipChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the child that failed. For example, if acb_zfb is missing, id is
    // R.id.acb_zfb and neither LinearLayout lookup runs.
    missingId: {
      id = R.id.acb_wx;
      AppCompatCheckBox acbWx = ViewBindings.findChildViewById(rootView, id);
      if (acbWx == null) {
        break missingId;
      }

      id = R.id.acb_zfb;
      AppCompatCheckBox acbZfb = ViewBindings.findChildViewById(rootView, id);
      if (acbZfb == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_zfb;
      LinearLayout llPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (llPayZfb == null) {
        break missingId;
      }

      id = R.id.rll_pay_type;
      LinearLayout rllPayType = ViewBindings.findChildViewById(rootView, id);
      if (rllPayType == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast requires the root to be a
      // CardView, and the arguments follow the constructor's parameter order.
      return new LayoutPayVipChannelBinding((CardView) rootView, acbWx, acbZfb, llPayWx, llPayZfb,
          rllPayType);
    }
    // Fails with the resource name of the first missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoder's result for h1 and h2 begins the message, and the missing resource name is
    // appended to it.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
