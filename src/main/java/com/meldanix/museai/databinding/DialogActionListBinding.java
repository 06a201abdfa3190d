/*
 * Inflates or wraps the action list dialog layout, a FrameLayout root holding one RecyclerView.
 * bind looks that list up and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class DialogActionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id rv_action_list, which does not match this field name, so the layout must
   * keep that id for bind to succeed.
   */
  @NonNull
  public final RecyclerView rcvAction;

  private DialogActionListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvAction) {
    this.rootView = rootView;
    this.rcvAction = rcvAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the FrameLayout itself; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.rv_action_list;
      RecyclerView rcvAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvAction == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, and unlike the screen bindings no
      // separate main field repeats it.
      return new DialogActionListBinding((FrameLayout) rootView, rcvAction);
    }
    // With only one lookup, a failure here always names rv_action_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        ObfuscatedCrypto.INSTANCE.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
