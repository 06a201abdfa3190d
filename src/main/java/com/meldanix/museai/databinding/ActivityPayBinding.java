/*
 * Binds the views of the activity_pay layout into typed final fields, including six included
 * sub-layouts that are wrapped in their own binding classes. inflate builds the layout and passes
 * its root to bind, or a caller passes an existing root to bind directly. bind looks up each
 * required child by id in a fixed order. It binds each included layout as soon as that layout is
 * found, then gives every result to the private constructor. Once built, the binding's references
 * never change.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final CardView ffVipPrivilege;

  @NonNull
  public final FrameLayout ffVipTypeAndPrice;

  /**
   * Holds a nested binding rather than a plain view: the included layout's root, found by its
   * include id, was passed to that binding class's bind method.
   */
  @NonNull
  public final LayoutPayVipChannelBinding iclPayChannel;

  @NonNull
  public final LayoutPayUserCommentsBinding iclUserComments;

  @NonNull
  public final LayoutPayVipUserInfoBinding iclUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutPaySVipPrivilegeBinding llSVipPrivilege;

  /**
   * Shares its binding class with llTypeVip, so the same layout is included twice; the two
   * instances are told apart only by their include ids.
   */
  @NonNull
  public final LayoutPayVipTypeAndPriceBinding llTypeSVip;

  @NonNull
  public final LayoutPayVipTypeAndPriceBinding llTypeVip;

  @NonNull
  public final LayoutPayVipPrivilegeBinding llVipPrivilege;

  /**
   * Taken from the root itself rather than found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStartPay;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull CardView ffVipPrivilege,
      @NonNull FrameLayout ffVipTypeAndPrice, @NonNull LayoutPayVipChannelBinding iclPayChannel,
      @NonNull LayoutPayUserCommentsBinding iclUserComments,
      @NonNull LayoutPayVipUserInfoBinding iclUserInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainer,
      @NonNull LayoutPaySVipPrivilegeBinding llSVipPrivilege,
      @NonNull LayoutPayVipTypeAndPriceBinding llTypeSVip,
      @NonNull LayoutPayVipTypeAndPriceBinding llTypeVip,
      @NonNull LayoutPayVipPrivilegeBinding llVipPrivilege, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvStartPay) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.ffVipPrivilege = ffVipPrivilege;
    this.ffVipTypeAndPrice = ffVipTypeAndPrice;
    this.iclPayChannel = iclPayChannel;
    this.iclUserComments = iclUserComments;
    this.iclUserInfo = iclUserInfo;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llContainer = llContainer;
    this.llSVipPrivilege = llSVipPrivilege;
    this.llTypeSVip = llTypeSVip;
    this.llTypeVip = llTypeVip;
    this.llVipPrivilege = llVipPrivilege;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvStartPay = tvStartPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first missing view. Lookups stop at the first null. A view found with the matching id
    // but a different class fails on assignment with ClassCastException.
    missingId: {
      id = R.id.acb_agree;
      AppCompatCheckBox acbAgree = ViewBindings.findChildViewById(rootView, id);
      if (acbAgree == null) {
        break missingId;
      }

      id = R.id.ff_vip_privilege;
      CardView ffVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ffVipPrivilege == null) {
        break missingId;
      }

      id = R.id.ff_vip_type_and_price;
      FrameLayout ffVipTypeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (ffVipTypeAndPrice == null) {
        break missingId;
      }

      id = R.id.icl_pay_channel;
      // Kept as a plain View because only its own binding class knows the sub-layout's inner
      // views.
      View iclPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (iclPayChannel == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the nested bind throws for a view missing inside the
      // included layout, the remaining checks here are never reached.
      LayoutPayVipChannelBinding binding_iclPayChannel = LayoutPayVipChannelBinding.bind(iclPayChannel);

      id = R.id.icl_user_comments;
      View iclUserComments = ViewBindings.findChildViewById(rootView, id);
      if (iclUserComments == null) {
        break missingId;
      }
      LayoutPayUserCommentsBinding binding_iclUserComments = LayoutPayUserCommentsBinding.bind(iclUserComments);

      id = R.id.icl_user_info;
      View iclUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (iclUserInfo == null) {
        break missingId;
      }
      LayoutPayVipUserInfoBinding binding_iclUserInfo = LayoutPayVipUserInfoBinding.bind(iclUserInfo);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_s_vip_privilege;
      View llSVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llSVipPrivilege == null) {
        break missingId;
      }
      LayoutPaySVipPrivilegeBinding binding_llSVipPrivilege = LayoutPaySVipPrivilegeBinding.bind(llSVipPrivilege);

      id = R.id.ll_type_s_vip;
      // Found by its own include id; llTypeVip below uses a different id, so the two copies of the
      // shared layout cannot be mixed up.
      View llTypeSVip = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSVip == null) {
        break missingId;
      }
      LayoutPayVipTypeAndPriceBinding binding_llTypeSVip = LayoutPayVipTypeAndPriceBinding.bind(llTypeSVip);

      id = R.id.ll_type_vip;
      View llTypeVip = ViewBindings.findChildViewById(rootView, id);
      if (llTypeVip == null) {
        break missingId;
      }
      // Binds the second copy of the type-and-price layout. The binding object is separate from
      // binding_llTypeSVip even though the class is the same.
      LayoutPayVipTypeAndPriceBinding binding_llTypeVip = LayoutPayVipTypeAndPriceBinding.bind(llTypeVip);

      id = R.id.ll_vip_privilege;
      View llVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilege == null) {
        break missingId;
      }
      LayoutPayVipPrivilegeBinding binding_llVipPrivilege = LayoutPayVipPrivilegeBinding.bind(llVipPrivilege);

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_start_pay;
      TextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      // The constructor gets the nested binding objects, not the raw include roots. Callers
      // therefore reach the views inside an included layout through those fields.
      return new ActivityPayBinding((ConstraintLayout) rootView, acbAgree, ffVipPrivilege,
          ffVipTypeAndPrice, binding_iclPayChannel, binding_iclUserComments, binding_iclUserInfo,
          ivBack, ivTopBg, llContainer, binding_llSVipPrivilege, binding_llTypeSVip,
          binding_llTypeVip, binding_llVipPrivilege, main, titleLayout, tvAgreement, tvContent,
          tvStartPay);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name, which is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
