/*
 * Gives typed references to the activity_front_pay layout, including two included sub-layouts that
 * get bindings of their own. inflate creates the layout and calls bind; bind looks up the two
 * includes and five other children in a fixed order. Each include's view is passed to its own
 * binding class's bind, and the resulting nested binding object is what this instance keeps. If
 * any of the seven lookups returns null, bind throws a NullPointerException naming that id instead
 * of returning.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityFrontPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LayoutFrontSVipRightBinding, not the view itself, so the sub-layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutFrontSVipRightBinding icSVipRight;

  @NonNull
  public final LayoutFrontVipRightBinding icVipRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartPay;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvPayArgument;

  @NonNull
  public final VideoView videoBackground;

  @NonNull
  public final RecyclerView vipPriceList;

  private ActivityFrontPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFrontSVipRightBinding icSVipRight,
      @NonNull LayoutFrontVipRightBinding icVipRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivStartPay, @NonNull ConstraintLayout main, @NonNull TextView tvPayArgument,
      @NonNull VideoView videoBackground, @NonNull RecyclerView vipPriceList) {
    this.rootView = rootView;
    this.icSVipRight = icSVipRight;
    this.icVipRight = icVipRight;
    this.ivClose = ivClose;
    this.ivStartPay = ivStartPay;
    this.main = main;
    this.tvPayArgument = tvPayArgument;
    this.videoBackground = videoBackground;
    this.vipPriceList = vipPriceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the value handed to bind is always this
    // layout's root, even when parent is non-null.
    View root = inflater.inflate(R.layout.activity_front_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Any null lookup leaves this labeled block. The id set just before it then selects the
    // resource named in the exception.
    missingId: {
      id = R.id.ic_s_vip_right;
      View icSVipRight = ViewBindings.findChildViewById(rootView, id);
      if (icSVipRight == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // The id that view was found under is the one checked.
      LayoutFrontSVipRightBinding binding_icSVipRight = LayoutFrontSVipRightBinding.bind(icSVipRight);

      id = R.id.ic_vip_right;
      View icVipRight = ViewBindings.findChildViewById(rootView, id);
      if (icVipRight == null) {
        break missingId;
      }
      // Builds the second nested binding from the view found under ic_vip_right, in the same way
      // as the one above.
      LayoutFrontVipRightBinding binding_icVipRight = LayoutFrontVipRightBinding.bind(icVipRight);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start_pay;
      ImageView ivStartPay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPay == null) {
        break missingId;
      }

      // The root becomes main by a cast rather than a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_pay_argument;
      TextView tvPayArgument = ViewBindings.findChildViewById(rootView, id);
      if (tvPayArgument == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.vip_price_list;
      RecyclerView vipPriceList = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceList == null) {
        break missingId;
      }

      // Both nested bindings and the five looked-up views are passed together. An instance
      // therefore exists only when all of them were found.
      return new ActivityFrontPayBinding((ConstraintLayout) rootView, binding_icSVipRight, binding_icVipRight,
          ivClose, ivStartPay, main, tvPayArgument, videoBackground, vipPriceList);
    }
    // Names the missing view by resource; for example, the name ends in id/vip_price_list if the
    // price list was the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
