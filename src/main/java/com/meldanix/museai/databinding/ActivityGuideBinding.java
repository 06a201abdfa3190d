/*
 * Gives typed references to the activity_guide layout: its ConstraintLayout root and one image
 * view. inflate creates the layout and passes it to bind. bind returns an instance when
 * start_activity is found and otherwise throws a NullPointerException naming it.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView startActivity;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull ImageView startActivity) {
    this.rootView = rootView;
    this.main = main;
    this.startActivity = startActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters during inflation. Attaching is done separately so the
    // layout's root is what bind receives.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of another type fails with
      // ClassCastException before start_activity is searched for.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.start_activity;
      ImageView startActivity = ViewBindings.findChildViewById(rootView, id);
      if (startActivity == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, main, startActivity);
    }
    // start_activity is the only id tried, so the resource name looked up here always refers to
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
