/*
 * Binds the views of the activity_main layout into typed final fields, so callers look each view
 * up only once. A caller either calls inflate, which builds the layout and passes its root to
 * bind, or passes an already inflated root straight to bind. bind finds every required child by id
 * and hands the results to the private constructor. The binding keeps only these view references
 * and never changes them after construction.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup bottomRbg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Taken from the root itself rather than found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View mineTopBg;

  @NonNull
  public final AppCompatRadioButton rbHome;

  @NonNull
  public final AppCompatRadioButton rbMine;

  @NonNull
  public final CoordinatorLayout topContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup bottomRbg,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBottomBg,
      @NonNull ConstraintLayout main, @NonNull View mineTopBg,
      @NonNull AppCompatRadioButton rbHome, @NonNull AppCompatRadioButton rbMine,
      @NonNull CoordinatorLayout topContainer) {
    this.rootView = rootView;
    this.bottomRbg = bottomRbg;
    this.flContainer = flContainer;
    this.ivBottomBg = ivBottomBg;
    this.main = main;
    this.mineTopBg = mineTopBg;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first missing view. Lookups run in a fixed order and stop at the first null. A view
    // found with the right id but the wrong class fails on assignment with ClassCastException
    // instead.
    missingId: {
      id = R.id.bottom_rbg;
      RadioGroup bottomRbg = ViewBindings.findChildViewById(rootView, id);
      if (bottomRbg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mine_top_bg;
      View mineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mineTopBg == null) {
        break missingId;
      }

      id = R.id.rb_home;
      AppCompatRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      AppCompatRadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.idTopContainer;
      CoordinatorLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomRbg, flContainer,
          ivBottomBg, main, mineTopBg, rbHome, rbMine, topContainer);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name, which is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
  
}
