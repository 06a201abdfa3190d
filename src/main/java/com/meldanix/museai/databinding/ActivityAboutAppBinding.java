/*
 * Gives typed references to the views of the activity_about_app layout, so callers do not have to
 * look each one up by id. Callers get an instance from inflate, which builds the layout and hands
 * its root to bind, or by calling bind on a view tree they already have. bind looks up ten child
 * ids in a fixed order and passes the results, with the root, to the private constructor. As a
 * result, every field of a returned instance is non-null. If any lookup fails, no instance is
 * built and a NullPointerException naming the missing resource is thrown instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * The layout's root. bind stores this same object in main as well, so rootView and main always
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRecord;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAgreement,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCompany, @NonNull TextView tvPrivacy, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCompany = tvCompany;
    this.tvPrivacy = tvPrivacy;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent but still
    // return the layout's own root rather than parent. Attaching by hand afterwards keeps bind
    // working on that root.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Because id is
    // reassigned just before each lookup, it then holds the first id found missing, in the order
    // tried here.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // main is not looked up because it is the root itself. This cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ActivityAboutAppBinding((ConstraintLayout) rootView, ivAppLogo, ivBack,
          llAgreement, main, titleLayout, tvAgreement, tvAppName, tvAppVersion, tvCompany,
          tvPrivacy, tvRecord);
    }
    // Converts the id left from the failed lookup into a resource name of the form
    // package:id/entry. For example, it ends in id/iv_app_logo when that first lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
