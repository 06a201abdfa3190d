/*
 * Binds the item_front_vip layout: one checkbox, one background image and five text views under a
 * ConstraintLayout root. bind looks them up in a fixed order, beginning with checkbox, and
 * constructs the binding only when all seven are present. Otherwise it throws for the first one
 * that is absent. The inflate overloads just create the tree and delegate to bind.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.StringDecoderHolder;

public final class ItemFrontVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with id checkbox must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvVipCount;

  /**
   * Reached only from bind, with arguments in the same order as the lookups there.
   */
  private ItemFrontVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivBg, @NonNull TextView tvFlag,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPriceAmount, @NonNull TextView tvPriceName,
      @NonNull TextView tvVipCount) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBg = ivBg;
    this.tvFlag = tvFlag;
    this.tvPrePrice = tvPrePrice;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceName = tvPriceName;
    this.tvVipCount = tvVipCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; the addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_front_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so the earliest missing id decides the message; for
    // example, if both tv_flag and tv_vip_count were absent, the break happens at tv_flag and only
    // that name is reported.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_amount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_vip_count;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      return new ItemFrontVipBinding((ConstraintLayout) rootView, checkbox, ivBg, tvFlag,
          tvPrePrice, tvPriceAmount, tvPriceName, tvVipCount);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName maps it
    // back to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    //数据混淆解码
    byte[] unXorByte = {};
    throw new NullPointerException(
            StringDecoderHolder.DECODER.decode(unXorByte, new byte[]{}).concat(missingId));
  }
}
