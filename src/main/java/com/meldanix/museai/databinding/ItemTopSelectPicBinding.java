/*
 * Binds a CardView-rooted item layout to its image view, border view and index text, so callers
 * reach those children through final fields instead of repeated id lookups. Both inflate methods
 * end in bind, and a caller can also pass an already inflated root to bind directly. bind looks up
 * the children in a fixed order and builds the binding only when all three are found. The first
 * lookup that returns null leaves the search and raises a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ItemTopSelectPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View rvBorder;

  @NonNull
  public final TextView tvSelectIndex;

  @NonNull
  public static ItemTopSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent is used only for layout params. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_top_select_pic, parent, false);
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

  private ItemTopSelectPicBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull View rvBorder, @NonNull TextView tvSelectIndex) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvBorder = rvBorder;
    this.tvSelectIndex = tvSelectIndex;
  }

  @NonNull
  public static ItemTopSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, with id still holding the
    // id that was not found. For example, if iv_image is found but rv_border is not, id equals
    // R.id.rv_border when the block is left.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_border;
      View rvBorder = ViewBindings.findChildViewById(rootView, id);
      if (rvBorder == null) {
        break missingId;
      }

      id = R.id.tv_select_index;
      TextView tvSelectIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIndex == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTopSelectPicBinding((CardView) rootView, ivImage, rvBorder, tvSelectIndex);
    }
    // Fails with the resource name of the first missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result for h1 and h2 with the missing resource name appended.
    byte[] h1 = new byte[0];
    byte[] h2 = new byte[0];
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(h1, h2).concat(missingId));
  }
}
