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

/**
 * A view binding for {@link android.view.View}.
 */
public final class DialogPayRetentionBinding implements ViewBinding {
  /**
   * The {@link android.view.View} instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvStartPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflate a new {@link DialogPayRetentionBinding} instance from a
   * {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the root {@link
   * android.view.View}.
   *
   * @return A new {@link DialogPayRetentionBinding} instance.
   */
  @NonNull
  public static DialogPayRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogPayRetentionBinding} instance from a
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
   * @return A new {@link DialogPayRetentionBinding} instance.
   */
  @NonNull
  public static DialogPayRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.XPopup_dialog_pay_retention, parent, false);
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

  private DialogPayRetentionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image0,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView ivBgImage,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView textImage, @NonNull TextView tv1,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvStartPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivBgImage = ivBgImage;
    this.ivCloseDialog = ivCloseDialog;
    this.textImage = textImage;
    this.tv1 = tv1;
    this.tvPriceDesc = tvPriceDesc;
    this.tvStartPay = tvStartPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Bind a new {@link DialogPayRetentionBinding} instance from an
   * {@link android.view.View}.
   *
   * @param rootView The {@link android.view.View} from which to bind the instance.
   *
   * @return A new {@link DialogPayRetentionBinding} instance.
   */
  @NonNull
  public static DialogPayRetentionBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.idImage0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.idImage1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.idImage2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.idImage3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.idImage4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.idIvBgImage;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.idIvCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.idTextImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.idTv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.idTvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.idTvStartPay;
      TextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayRetentionBinding((ConstraintLayout) rootView, image0, image1, image2,
          image3, image4, ivBgImage, ivCloseDialog, textImage, tv1, tvPriceDesc, tvStartPay,
          tvTitle);
    }
    byte[] data = {};
    String missingId = ObfuscatedCrypto.decoder.decrypt(data, new byte[]{})
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
