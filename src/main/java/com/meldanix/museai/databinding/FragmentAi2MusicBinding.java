/*
 * Binds the views of the fragment_ai2_music layout to typed fields: a frame container, a
 * start-create row, a rounded tab row, and two tab texts. inflate creates the layout without
 * attaching, adds it to parent if requested, and delegates to bind. bind fetches the five children
 * by id in declaration order. It constructs the binding only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.meldanix.radius.RoundedLinearLayout;

public final class FragmentAi2MusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id idRes214, the same id FragmentHomeBinding uses for its own flContainer.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llStartCreate;

  /**
   * A RoundedLinearLayout, unlike the RadioGroup of the same name in FragmentHomeBinding.
   */
  @NonNull
  public final RoundedLinearLayout rllTab;

  @NonNull
  public final TextView tvWriteLyric;

  @NonNull
  public final TextView tvWriteMusic;

  private FragmentAi2MusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llStartCreate,
      @NonNull RoundedLinearLayout rllTab, @NonNull TextView tvWriteLyric,
      @NonNull TextView tvWriteMusic) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llStartCreate = llStartCreate;
    this.rllTab = rllTab;
    this.tvWriteLyric = tvWriteLyric;
    this.tvWriteMusic = tvWriteMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAi2MusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAi2MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached even when parent is given; parent then only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_ai2_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAi2MusicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.idRes214;
      // findChildViewById searches the descendants of the root but not the root view itself.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llStartCreate;
      LinearLayout llStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (llStartCreate == null) {
        break missingId;
      }

      id = R.id.rllTab;
      RoundedLinearLayout rllTab = ViewBindings.findChildViewById(rootView, id);
      if (rllTab == null) {
        break missingId;
      }

      id = R.id.tvWriteLyric;
      TextView tvWriteLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteLyric == null) {
        break missingId;
      }

      id = R.id.tvWriteMusic;
      TextView tvWriteMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteMusic == null) {
        break missingId;
      }

      // Cast only once every child is found, so a root of the wrong type fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentAi2MusicBinding(rootLayout, flContainer, llStartCreate, rllTab,
          tvWriteLyric, tvWriteMusic);
    }
    // For example, if rllTab is absent, id equals R.id.rllTab here, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] byteArray = {};
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(byteArray, new byte[]{}).concat(missingId));
  }
}
