/*
 * Binds a LinearLayout-rooted layout to its single LinearLayout child ll_start_create. Both
 * inflate methods inflate the layout resource and then pass the root to bind. bind does one lookup
 * and either returns the binding or throws a NullPointerException carrying the resource name.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutMusicListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStartCreate;

  @NonNull
  public static LayoutMusicListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_music_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutMusicListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStartCreate) {
    this.rootView = rootView;
    this.llStartCreate = llStartCreate;
  }

  @NonNull
  public static LayoutMusicListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With one child, id can only be R.id.ll_start_create when the block is left by break.
    missingId: {
      id = R.id.ll_start_create;
      LinearLayout llStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (llStartCreate == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new LayoutMusicListEmptyBinding((LinearLayout) rootView, llStartCreate);
    }
    // Fails with the resource name of the missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result for h1 and h2 with the resource name appended.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
