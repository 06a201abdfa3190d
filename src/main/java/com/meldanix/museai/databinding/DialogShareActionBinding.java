/*
 * Binds the views of the dialog_share_action layout to typed fields: a ConstraintLayout holding a
 * close icon, a title, and two icon-and-label pairs. inflate inflates the layout detached, adds it
 * to the given parent when asked, and hands the root to bind. bind can also be called directly on
 * a root inflated elsewhere. It resolves the six children by id and creates the binding only when
 * each one is present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

public final class DialogShareActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivWxChat;

  @NonNull
  public final ImageView ivWxMoment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxChat;

  @NonNull
  public final TextView tvWxMoment;

  /**
   * Reached only from bind, after all six lookups have succeeded, so none of these arguments is
   * null.
   */
  private DialogShareActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivWxChat, @NonNull ImageView ivWxMoment,
      @NonNull TextView tvTitle, @NonNull TextView tvWxChat, @NonNull TextView tvWxMoment) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivWxChat = ivWxChat;
    this.ivWxMoment = ivWxMoment;
    this.tvTitle = tvTitle;
    this.tvWxChat = tvWxChat;
    this.tvWxMoment = tvWxMoment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it, while the
    // explicit addView decides whether the view is attached.
    View root = inflater.inflate(R.layout.dialog_share_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_wx_chat;
      ImageView ivWxChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWxChat == null) {
        break missingId;
      }

      id = R.id.iv_wx_moment;
      ImageView ivWxMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivWxMoment == null) {
        break missingId;
      }

      // This lookup uses the camel-case id tvTitle, unlike the snake-case ids used for the other
      // children of this layout.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_chat;
      TextView tvWxChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWxChat == null) {
        break missingId;
      }

      id = R.id.tv_wx_moment;
      TextView tvWxMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMoment == null) {
        break missingId;
      }

      // The cast comes only after every child has been found. A root of another type therefore
      // fails with ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogShareActionBinding(rootLayout, ivCloseDialog, ivWxChat, ivWxMoment, tvTitle,
          tvWxChat, tvWxMoment);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, an
    // absent tv_wx_chat puts its full resource name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] byteArray = {};
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(byteArray, new byte[]{}).concat(missingId));
  }
}
