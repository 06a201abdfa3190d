package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class DialogNewUserBenefitBinding implements ViewBinding {
  /**
   * The {@link android.view.View} instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final ImageView ivStartFree;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llFreeTimes;

  @NonNull
  public final TextView tvFreeTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflate a new {@link DialogNewUserBenefitBinding} instance from a
   * {@link LayoutInflater}.
   *
   * @param inflater {@link LayoutInflater} used to inflate the root {@link
   * android.view.View}.
   *
   * @return A new {@link DialogNewUserBenefitBinding} instance.
   */
  @NonNull
  public static DialogNewUserBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogNewUserBenefitBinding} instance from a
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
   * @return A new {@link DialogNewUserBenefitBinding} instance.
   */
  @NonNull
  public static DialogNewUserBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_benefit, parent, false);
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

  private DialogNewUserBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterBg, @NonNull ImageView ivStartFree, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llFreeTimes, @NonNull TextView tvFreeTimes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCenterBg = ivCenterBg;
    this.ivStartFree = ivStartFree;
    this.ivTitle = ivTitle;
    this.llFreeTimes = llFreeTimes;
    this.tvFreeTimes = tvFreeTimes;
    this.tvTitle = tvTitle;
  }

  /**
   * Bind a new {@link DialogNewUserBenefitBinding} instance from an
   * {@link android.view.View}.
   *
   * @param rootView The {@link android.view.View} from which to bind the instance.
   *
   * @return A new {@link DialogNewUserBenefitBinding} instance.
   */
  @NonNull
  public static DialogNewUserBenefitBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.idIvCenterBg;
      ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.idIvStartFree;
      ImageView ivStartFree = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFree == null) {
        break missingId;
      }

      id = R.id.idIvTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.idLlFreeTimes;
      LinearLayout llFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (llFreeTimes == null) {
        break missingId;
      }

      id = R.id.idTvFreeTimes;
      TextView tvFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimes == null) {
        break missingId;
      }

      id = R.id.idTvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewUserBenefitBinding((ConstraintLayout) rootView, ivCenterBg, ivStartFree,
          ivTitle, llFreeTimes, tvFreeTimes, tvTitle);
    }
    byte[] data = {};
    String missingId = ObfuscatedCrypto.decoder.decrypt(data, new byte[]{})
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
