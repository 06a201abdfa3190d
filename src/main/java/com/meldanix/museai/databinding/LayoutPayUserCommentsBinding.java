/*
 * Binds a CardView-rooted layout to its RecyclerView child rcv_user_comment. Both inflate methods
 * inflate the layout resource and then call bind, which a caller can also use on a root it already
 * holds. bind performs the one lookup and either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutPayUserCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rcvUserComment;

  @NonNull
  public static LayoutPayUserCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayUserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_user_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private LayoutPayUserCommentsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rcvUserComment) {
    this.rootView = rootView;
    this.rcvUserComment = rcvUserComment;
  }

  @NonNull
  public static LayoutPayUserCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so a break here always leaves id as R.id.rcv_user_comment.
    missingId: {
      id = R.id.rcv_user_comment;
      RecyclerView rcvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserComment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new LayoutPayUserCommentsBinding((CardView) rootView, rcvUserComment);
    }
    // Fails with the resource name of the missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result for h1 and h2 followed by the resource name.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
