/*
 * Binds the item_dialog_action layout, whose root is itself the TextView, so the binding needs no
 * child lookup and holds that view twice: as root and as tvAction.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldanix.museai.R;
import com.meldanix.museai.StringDecoderHolder;

public final class ItemDialogActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAction;

  private ItemDialogActionBinding(@NonNull TextView rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActionBinding bind(@NonNull View rootView) {
    // The only failure path: a null root throws with a decoded message, and no resource name is
    // appended because no id lookup takes place.
    if (rootView == null) {
      //数据混淆解码
      byte[] unXorByte = {};
      throw new NullPointerException(StringDecoderHolder.DECODER.decode(unXorByte, new byte[]{}));
    }

    // The root is cast directly; a layout whose root is not a TextView would throw
    // ClassCastException here.
    TextView tvAction = (TextView) rootView;

    return new ItemDialogActionBinding((TextView) rootView, tvAction);
  }
}
