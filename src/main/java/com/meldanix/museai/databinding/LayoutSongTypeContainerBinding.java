/*
 * Binds a LinearLayout root whose single exposed child is a LabelFlowLayout; inflate loads the
 * layout and delegates to bind, which fails with a NullPointerException naming the id if that
 * child is not found.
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
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class LayoutSongTypeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelFlowLayout labelFlow;

  @NonNull
  public static LayoutSongTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSongTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the inflated root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layoutRes08, parent, false);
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

  private LayoutSongTypeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LabelFlowLayout labelFlow) {
    this.rootView = rootView;
    this.labelFlow = labelFlow;
  }

  @NonNull
  public static LayoutSongTypeContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.idRes23;
      // With only one child, the labelled block can exit only through this break, which leaves id
      // set to R.id.idRes23 for the message below.
      LabelFlowLayout labelFlow = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutSongTypeContainerBinding((LinearLayout) rootView, labelFlow);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
