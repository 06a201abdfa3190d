/*
 * Binds a layout with a RelativeLayout root, a RecyclerView, a plain View and a nested
 * RelativeLayout. Because the root itself is exposed as the public field rootView, the private
 * root is named rootView_, and both end up referencing the same object. bind finds the three
 * children in order and throws a NullPointerException naming the first one that is missing.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class PicWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  @NonNull
  public final RelativeLayout roundGroup;

  @NonNull
  public static PicWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoutRes10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the same object as the public rootView field, since bind passes the cast root for
    // both.
    return rootView_;
  }

  private PicWindowFolderBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
      @NonNull View rootViewBg, @NonNull RelativeLayout roundGroup) {
    this.rootView_ = rootView_;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
    this.roundGroup = roundGroup;
  }

  @NonNull
  public static PicWindowFolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.idRes216;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // The root is cast once here and reused for both root parameters; the cast comes after the
      // folderList lookup, so a missing folderList is reported before a wrong root type would be.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.idRes94;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = R.id.idRes96;
      RelativeLayout roundGroup = ViewBindings.findChildViewById(rootView, id);
      if (roundGroup == null) {
        break missingId;
      }

      return new PicWindowFolderBinding(rootView_, folderList, rootView_,
          rootViewBg, roundGroup);
    }
    // id still holds the id of the lookup that failed, for example R.id.idRes94 when rootViewBg is
    // missing.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
