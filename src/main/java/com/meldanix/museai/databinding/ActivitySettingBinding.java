/*
 * Inflates or wraps the settings screen layout and holds typed references to its back icon, its
 * about, feedback and service rows, two rounded rows and the title bar. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and either builds the binding through
 * the private constructor or throws naming the first id not found. The root is cast to
 * LinearLayout without a check and is kept both as rootView and as the public main field.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedLinearLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llService;

  /**
   * bind does not look this up: it is the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RoundedLinearLayout rllComplaintsReport;

  @NonNull
  public final RoundedLinearLayout rllUserManager;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llService, @NonNull LinearLayout main,
      @NonNull RoundedLinearLayout rllComplaintsReport,
      @NonNull RoundedLinearLayout rllUserManager, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llService = llService;
    this.main = main;
    this.rllComplaintsReport = rllComplaintsReport;
    this.rllUserManager = rllUserManager;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, and the parent, if given, only supplies layout parameters; the root is then added by
    // hand when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, a missing ll_about leaves id equal to R.id.ll_about for the message below.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // NullPointerException below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rll_complaints_report;
      RoundedLinearLayout rllComplaintsReport = ViewBindings.findChildViewById(rootView, id);
      if (rllComplaintsReport == null) {
        break missingId;
      }

      id = R.id.rll_user_manager;
      RoundedLinearLayout rllUserManager = ViewBindings.findChildViewById(rootView, id);
      if (rllUserManager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAbout, llFeedback,
          llService, main, rllComplaintsReport, rllUserManager, titleLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the decrypt result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
