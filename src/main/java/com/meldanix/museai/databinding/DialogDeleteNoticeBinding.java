package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.meldanix.radius.RoundedLinearLayout;

/**
 * A view binding for {@link android.view.View}.
 */
public final class DialogDeleteNoticeBinding implements ViewBinding {
  /**
   * The {@link android.view.View} instance.
   */
  @NonNull
  private final RoundedLinearLayout rootView_;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  /**
   * Inflate a new {@link DialogDeleteNoticeBinding} instance from a
   * {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the root {@link
   * android.view.View}.
   *
   * @return A new {@link DialogDeleteNoticeBinding} instance.
   */
  @NonNull
  public static DialogDeleteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogDeleteNoticeBinding} instance from a
   * {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the root {@link
   * android.view.View}.
   *
   * @param parent  Optional view to be the parent of the generated hierarchy.
   * @param attachToParent   Whether the inflated hierarchy should be attached to the parent view.
   *                         If false, parent is only used to create the correct subclass of LayoutParams for the root
   *                         view in the XML.
   *
   * @return A new {@link DialogDeleteNoticeBinding} instance.
   */
  @NonNull
  public static DialogDeleteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.XPopup_dialog_delete_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView_;
  }

  private DialogDeleteNoticeBinding(@NonNull RoundedLinearLayout rootView_,
      @NonNull EditText etInput, @NonNull RoundedLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  /**
   * Bind a new {@link DialogDeleteNoticeBinding} instance from an
   * {@link android.view.View}.
   *
   * @param rootView The {@link android.view.View} from which to bind the instance.
   *
   * @return A new {@link DialogDeleteNoticeBinding} instance.
   */
  @NonNull
  public static DialogDeleteNoticeBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      RoundedLinearLayout rootView_ = (RoundedLinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      return new DialogDeleteNoticeBinding((RoundedLinearLayout) rootView, etInput, rootView_,
          tvCancel, tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
    }
    byte[] data = {};
    String missingId = ObfuscatedCrypto.decoder.decrypt(data, new byte[]{})
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
