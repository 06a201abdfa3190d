/*
 * Gives typed references to the three views of the activity_feedback layout: the root, a back
 * image and a title bar. inflate produces the layout and hands it to bind, which looks up the two
 * children and builds an instance only if both exist. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the layout's root. It is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached even when parent is given; the attach happens just
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With two lookups, the id left after a break is iv_back if the back image is absent;
    // otherwise it is title_layout.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Uses the root as main without a lookup, so it needs the layout's root to be a
      // ConstraintLayout or the cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, ivBack, main, titleLayout);
    }
    // Looks up the textual resource name for the id of the failed lookup, so the error names the
    // view rather than just its number.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
