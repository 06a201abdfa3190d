/*
 * Inflates or wraps the share-log screen layout and exposes its back image, log RecyclerView and
 * title bar as typed fields. Both inflate overloads finish in bind, which checks each required
 * child in order and throws naming the first absent id. The ConstraintLayout root is cast without
 * a check and stored both as rootView and as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityShareLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * bind only finds this list; no layout manager or adapter is set here, so the caller must supply
   * them before any rows show.
   */
  @NonNull
  public final RecyclerView logListView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityShareLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView logListView, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.logListView = logListView;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is always the layout itself; attachToParent only
    // decides whether it is then added to parent.
    View root = inflater.inflate(R.layout.activity_share_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // Lookups run back_image, log_list_view, then title_layout, so if both the list and the
      // title bar are absent the message names log_list_view.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.log_list_view;
      RecyclerView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityShareLogBinding((ConstraintLayout) rootView, backImage, logListView, main,
          titleLayout);
    }
    // The message is the decrypt result followed by the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
