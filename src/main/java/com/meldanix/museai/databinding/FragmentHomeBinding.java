/*
 * Binds the views of the fragment_home layout to typed fields: a frame container, a VIP icon, and
 * a radio group with two radio buttons. inflate creates the layout detached, optionally adds it to
 * parent, and passes the root to bind. bind looks up the five children by id in a fixed order. It
 * builds the binding only if all of them are found; the first missing one makes it throw a
 * NullPointerException naming that id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivVipPro;

  /**
   * rllTab is a RadioGroup here, while its two RadioButton fields are looked up separately by
   * their own ids.
   */
  @NonNull
  public final RadioGroup rllTab;

  @NonNull
  public final RadioButton tvAiWriteMusic;

  @NonNull
  public final RadioButton tvPictureToMusic;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivVipPro, @NonNull RadioGroup rllTab,
      @NonNull RadioButton tvAiWriteMusic, @NonNull RadioButton tvPictureToMusic) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivVipPro = ivVipPro;
    this.rllTab = rllTab;
    this.tvAiWriteMusic = tvAiWriteMusic;
    this.tvPictureToMusic = tvPictureToMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Uses id idRes214, the same id FragmentAi2MusicBinding binds to its flContainer.
      id = R.id.idRes214;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivVipPro;
      ImageView ivVipPro = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPro == null) {
        break missingId;
      }

      id = R.id.rllTab;
      RadioGroup rllTab = ViewBindings.findChildViewById(rootView, id);
      if (rllTab == null) {
        break missingId;
      }

      // The radio buttons come from ids idRes114 and idRes141. Because findChildViewById searches
      // all descendants of the root, they need not be direct children.
      id = R.id.idRes114;
      RadioButton tvAiWriteMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAiWriteMusic == null) {
        break missingId;
      }

      id = R.id.idRes141;
      RadioButton tvPictureToMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureToMusic == null) {
        break missingId;
      }

      // Cast after every lookup has succeeded, so a non-ConstraintLayout root raises
      // ClassCastException instead of the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentHomeBinding(rootLayout, flContainer, ivVipPro, rllTab, tvAiWriteMusic,
          tvPictureToMusic);
    }
    // id holds the id of the failed lookup. An absent ivVipPro, for example, yields its
    // package:type/name string appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] byteArray = {};
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(byteArray, new byte[]{}).concat(missingId));
  }
}
