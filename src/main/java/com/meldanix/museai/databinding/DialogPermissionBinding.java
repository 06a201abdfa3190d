package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

/**
 * A view binding for {@link android.view.View}.
 */
public final class DialogPermissionBinding implements ViewBinding {
  /**
   * The {@link android.view.View} instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDesc;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflate a new {@link DialogPermissionBinding} instance from a
   * {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the root {@link
   * android.view.View}.
   *
   * @return A new {@link DialogPermissionBinding} instance.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogPermissionBinding} instance from a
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
   * @return A new {@link DialogPermissionBinding} instance.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDesc,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvDescLabel, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvDesc = cvDesc;
    this.ivCloseDialog = ivCloseDialog;
    this.tvDescLabel = tvDescLabel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Bind a new {@link DialogPermissionBinding} instance from an
   * {@link android.view.View}.
   *
   * @param rootView The {@link android.view.View} from which to bind the instance.
   *
   * @return A new {@link DialogPermissionBinding} instance.
   */
  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.idCvDesc;
      CardView cvDesc = ViewBindings.findChildViewById(rootView, id);
      if (cvDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, cvDesc, ivCloseDialog, tvDescLabel,
          tvCommit, tvContent, tvDesc, tvTitle);
    }
    byte[] data = {};
    String missingId = ObfuscatedCrypto.decoder.decrypt(data, new byte[]{})
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
