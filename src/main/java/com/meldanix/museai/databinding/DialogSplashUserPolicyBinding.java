/*
 * Binds the views of the dialog_splash_user_policy layout to typed fields: a ConstraintLayout root
 * with a button row, two button texts, a content text and a title. inflate creates the layout
 * detached, attaches it to parent only on request, and passes the root to bind. bind finds the
 * five children by id and returns a binding only if all of them exist. Otherwise it throws a
 * NullPointerException carrying the name of the first id not found.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

public final class DialogSplashUserPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Bound to the view with id tv_disagree; the field name does not match that id.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Bound to the view with id tv_agree.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSplashUserPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent solely through the addView
    // call that follows.
    View root = inflater.inflate(R.layout.dialog_splash_user_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashUserPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The lookup order sets which missing id is reported. If both tv_disagree and tv_agree are
      // absent, the error names tv_disagree.
      id = R.id.tv_disagree;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after all lookups succeed, so a non-ConstraintLayout root raises ClassCastException
      // instead of the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogSplashUserPolicyBinding(rootLayout, llBtn, tvCancel, tvCommit, tvContent,
          tvTitle);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] byteArray = {};
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(byteArray, new byte[]{}).concat(missingId));
  }
}
