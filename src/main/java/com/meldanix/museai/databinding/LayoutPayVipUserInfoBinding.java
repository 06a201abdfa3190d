/*
 * Binds a layout with a ConstraintLayout root holding a ShapeableImageView, two ImageViews and two
 * TextViews, exposing each as a final field. The inflate overloads load the layout and delegate to
 * bind, which finds the five children in a fixed order and creates the binding only if none is
 * missing. Otherwise, the id of the first missing child is turned into the message of a
 * NullPointerException.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPayVipUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSVipFlag;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipStateDesc;

  @NonNull
  public static LayoutPayVipUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayVipUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than the parent;
    // the manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layoutRes07, parent, false);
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

  private LayoutPayVipUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSVipFlag,
      @NonNull ImageView ivVipFlag, @NonNull TextView tvUserName,
      @NonNull TextView tvVipStateDesc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSVipFlag = ivSVipFlag;
    this.ivVipFlag = ivVipFlag;
    this.tvUserName = tvUserName;
    this.tvVipStateDesc = tvVipStateDesc;
  }

  @NonNull
  public static LayoutPayVipUserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.idRes191;
      // The lookup's result type is inferred from the declared variable, so a child of an
      // unrelated class fails with ClassCastException here rather than yielding null.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.idRes10;
      ImageView ivSVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipFlag == null) {
        break missingId;
      }

      id = R.id.idRes19;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.idRes167;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.idRes170;
      TextView tvVipStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStateDesc == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; any other root type throws
      // ClassCastException.
      return new LayoutPayVipUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivSVipFlag,
          ivVipFlag, tvUserName, tvVipStateDesc);
    }
    // After a break, id names the failing child, for example R.id.idRes19 when ivVipFlag is
    // absent, and its resource name completes the message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
