/*
 * Binds the fragment_mine layout's views to typed, non-null fields, either by inflating the layout
 * or by wrapping a root that is already inflated. Both inflate overloads lead into bind, which
 * looks up each required child by id in a fixed order and wraps the included VIP-state view in its
 * own binding. The instance is built only when every lookup succeeds; the first lookup that
 * returns null stops the sequence and raises a NullPointerException naming that view's resource.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the included view rather than the view itself, so the
   * included layout is reached through its own binding type.
   */
  @NonNull
  public final LayoutMineVipStateBinding iclVipState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView ivAvatarCardBag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabLayout musicTab;

  @NonNull
  public final RecyclerView rcvAllMusic;

  @NonNull
  public final RecyclerView rcvWorkMusic;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvUserName;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMineVipStateBinding iclVipState, @NonNull ImageView ivAvatar,
      @NonNull CardView ivAvatarCardBag, @NonNull ImageView ivSetting,
      @NonNull TabLayout musicTab, @NonNull RecyclerView rcvAllMusic,
      @NonNull RecyclerView rcvWorkMusic, @NonNull TextView tvLoginNow, @NonNull TextView tvTag1,
      @NonNull TextView tvUserName) {
    // Only bind calls this private constructor, and only after every lookup has returned non-null,
    // which is what makes the NonNull field annotations hold.
    this.rootView = rootView;
    this.iclVipState = iclVipState;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCardBag = ivAvatarCardBag;
    this.ivSetting = ivSetting;
    this.musicTab = musicTab;
    this.rcvAllMusic = rcvAllMusic;
    this.rcvWorkMusic = rcvWorkMusic;
    this.tvLoginNow = tvLoginNow;
    this.tvTag1 = tvTag1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the error code with id still set to the failing lookup.
    missingId: {
      id = R.id.iclVipState;
      View iclVipState = ViewBindings.findChildViewById(rootView, id);
      if (iclVipState == null) {
        break missingId;
      }
      LayoutMineVipStateBinding binding_iclVipState = LayoutMineVipStateBinding.bind(iclVipState);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarCardBag;
      CardView ivAvatarCardBag = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCardBag == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.musicTab;
      TabLayout musicTab = ViewBindings.findChildViewById(rootView, id);
      if (musicTab == null) {
        break missingId;
      }

      id = R.id.rcvAllMusic;
      RecyclerView rcvAllMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllMusic == null) {
        break missingId;
      }

      id = R.id.rcvWorkMusic;
      RecyclerView rcvWorkMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkMusic == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMineBinding((ConstraintLayout) rootView, binding_iclVipState, ivAvatar,
          ivAvatarCardBag, ivSetting, musicTab, rcvAllMusic, rcvWorkMusic, tvLoginNow, tvTag1,
          tvUserName);
    }
    // Only the first missing view in lookup order is reported: if ivSetting were absent, id would
    // hold R.id.ivSetting and the name would take the form package:id/ivSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by that resource name, so a layout lacking a
    // bound view fails here at bind time rather than later on field access.
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
