/*
 * Inflates or wraps the bottom login dialog layout and exposes its agree checkbox, app logo and
 * name, close icon, agreement text and rounded login row. bind looks up six ids in order and
 * throws a NullPointerException naming the first missing one. Several fields carry names that
 * differ from their ids, so the mapping between them lives only in bind.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedLinearLayout;

public final class DialogBottomDouyinLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id cb_agree.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivAppLogo;

  /**
   * Bound from the id iv_close.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Bound from the id tv_agreement.
   */
  @NonNull
  public final TextView message;

  /**
   * Bound from the id tv_login, yet the view under it must be a RoundedLinearLayout; a view of
   * another class would fail the cast in bind.
   */
  @NonNull
  public final RoundedLinearLayout rllStartLogin;

  @NonNull
  public final TextView tvAppName;

  private DialogBottomDouyinLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivAppLogo, @NonNull ImageView ivCloseDialog,
      @NonNull TextView message, @NonNull RoundedLinearLayout rllStartLogin,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAppLogo = ivAppLogo;
    this.ivCloseDialog = ivCloseDialog;
    this.message = message;
    this.rllStartLogin = rllStartLogin;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDouyinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDouyinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_douyin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDouyinLoginBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The order is cb_agree, iv_app_logo, iv_close, tv_agreement, tv_login, tv_app_name, so with
      // tv_login and tv_app_name both absent the message names tv_login.
      id = R.id.cb_agree;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundedLinearLayout rllStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (rllStartLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The ConstraintLayout root is cast without a check, and this binding has no main field.
      return new DialogBottomDouyinLoginBinding((ConstraintLayout) rootView, checkbox, ivAppLogo,
          ivCloseDialog, message, rllStartLogin, tvAppName);
    }
    // The failed id's resource name is appended to the decrypt result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
