/*
 * Inflates or wraps the user info screen and exposes its avatar, back icon, title bar, the id and
 * nickname rows with their text views, a rounded log-out text and an un-register text. bind walks
 * nine ids in a fixed order and stops at the first missing one, whose resource name goes into the
 * thrown NullPointerException. Only when every lookup succeeds does it call the private
 * constructor. The LinearLayout root is cast rather than looked up, and doubles as the main field.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedLinearLayout;
import com.meldanix.radius.RoundedTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RoundedLinearLayout rllUserId;

  @NonNull
  public final RoundedLinearLayout rllUserNickName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RoundedTextView tvLogOut;

  @NonNull
  public final TextView tvUnRegister;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull LinearLayout main,
      @NonNull RoundedLinearLayout rllUserId, @NonNull RoundedLinearLayout rllUserNickName,
      @NonNull RelativeLayout titleLayout, @NonNull RoundedTextView tvLogOut,
      @NonNull TextView tvUnRegister, @NonNull TextView tvUserId, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.main = main;
    this.rllUserId = rllUserId;
    this.rllUserNickName = rllUserNickName;
    this.titleLayout = titleLayout;
    this.tvLogOut = tvLogOut;
    this.tvUnRegister = tvUnRegister;
    this.tvUserId = tvUserId;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the root is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // Nine ids are tried in the order below, and id holds the one being tried, so after a break
      // it names the failing view; for example, with tv_un_register absent, the first six lookups
      // succeed and the message names tv_un_register.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Not a lookup: the root itself, cast without a check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rll_user_id;
      RoundedLinearLayout rllUserId = ViewBindings.findChildViewById(rootView, id);
      if (rllUserId == null) {
        break missingId;
      }

      id = R.id.rll_user_nick_name;
      RoundedLinearLayout rllUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (rllUserNickName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      // findChildViewById is generic, so the assignment casts to RoundedTextView; a plain TextView
      // under this id would throw a ClassCastException here rather than break out.
      RoundedTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_un_register;
      TextView tvUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAvatar, ivBack, main,
          rllUserId, rllUserNickName, titleLayout, tvLogOut, tvUnRegister, tvUserId,
          tvUserNickName);
    }
    // The message joins the decrypt result with the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
