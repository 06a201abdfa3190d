/*
 * Binds a layout whose LinearLayout root holds three LinearLayouts, a RecyclerView and four
 * TextViews, each exposed as a final field. Both inflate overloads load the layout and hand it to
 * bind, which looks up every child by id in a fixed order and builds the binding only once all
 * eight are found. The first missing child stops the lookup and becomes a NullPointerException
 * whose message names that view's resource.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class LayoutPayVipTypeAndPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSVipDesc1;

  @NonNull
  public final LinearLayout llSVipTypeTab;

  @NonNull
  public final LinearLayout llVipTypeTab;

  @NonNull
  public final RecyclerView rcvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSVipTypeLeft;

  @NonNull
  public final TextView tvVipText1;

  @NonNull
  public final TextView tvVipTypeRight;

  @NonNull
  public static LayoutPayVipTypeAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayVipTypeAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked, happens just below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layoutRes06, parent, false);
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

  private LayoutPayVipTypeAndPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSVipDesc1, @NonNull LinearLayout llSVipTypeTab,
      @NonNull LinearLayout llVipTypeTab, @NonNull RecyclerView rcvPrice,
      @NonNull TextView tvDesc, @NonNull TextView tvSVipTypeLeft, @NonNull TextView tvVipText1,
      @NonNull TextView tvVipTypeRight) {
    this.rootView = rootView;
    this.llSVipDesc1 = llSVipDesc1;
    this.llSVipTypeTab = llSVipTypeTab;
    this.llVipTypeTab = llVipTypeTab;
    this.rcvPrice = rcvPrice;
    this.tvDesc = tvDesc;
    this.tvSVipTypeLeft = tvSVipTypeLeft;
    this.tvVipText1 = tvVipText1;
    this.tvVipTypeRight = tvVipTypeRight;
  }

  @NonNull
  public static LayoutPayVipTypeAndPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // child that was not found; for example, if the RecyclerView is absent, id is R.id.idRes70
      // when control leaves the block.
      id = R.id.idRes42;
      LinearLayout llSVipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llSVipDesc1 == null) {
        break missingId;
      }

      id = R.id.idRes44;
      LinearLayout llSVipTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llSVipTypeTab == null) {
        break missingId;
      }

      id = R.id.idRes52;
      LinearLayout llVipTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llVipTypeTab == null) {
        break missingId;
      }

      id = R.id.idRes70;
      RecyclerView rcvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrice == null) {
        break missingId;
      }

      id = R.id.idRes125;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.idRes151;
      TextView tvSVipTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSVipTypeLeft == null) {
        break missingId;
      }

      id = R.id.idRes171;
      TextView tvVipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText1 == null) {
        break missingId;
      }

      id = R.id.idRes173;
      TextView tvVipTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new LayoutPayVipTypeAndPriceBinding((LinearLayout) rootView, llSVipDesc1,
          llSVipTypeTab, llVipTypeTab, rcvPrice, tvDesc, tvSVipTypeLeft, tvVipText1,
          tvVipTypeRight);
    }
    // Runs only after a break; getResourceName turns the failing id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the id is unknown.
    String resourceName = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name to form the exception message.
    String missingId = ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
