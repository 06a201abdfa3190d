/*
 * Binds the views of the dialog_re_name layout to typed fields, so callers reach the input field,
 * the two buttons, the title, the content text and two divider views without their own lookups.
 * Callers can call inflate, which inflates the layout detached and passes its root to bind. They
 * can also hand an already inflated root straight to bind. bind looks up the seven children by id
 * in a fixed order and builds the binding only when every one is found. The first missing child
 * ends the lookup and raises a NullPointerException naming that id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.meldanix.radius.RoundedEditText;
import com.meldanix.radius.RoundedTextView;

public final class DialogReNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RoundedEditText etInput;

  /**
   * Holds the same LinearLayout as rootView_, because bind passes the one root for both; getRoot
   * returns the private field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  /**
   * Only bind calls this constructor, so every public field of a binding is non-null.
   */
  private DialogReNameBinding(@NonNull LinearLayout rootView_, @NonNull RoundedEditText etInput,
      @NonNull LinearLayout rootView, @NonNull RoundedTextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View xpopupDivider1,
      @NonNull View xpopupDivider2) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogReNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the inflater only uses parent
    // for layout params. Attaching is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_re_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReNameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that was not
      // found.
      id = R.id.et_input;
      RoundedEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // This cast runs after only et_input has been checked. A root that is not a LinearLayout
      // therefore fails here with ClassCastException before the remaining ids are looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      RoundedTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      // The root layout is passed twice, filling both the private rootView_ and the public
      // rootView.
      return new DialogReNameBinding(rootLayout, etInput, rootLayout, tvCancel, tvConfirm, tvContent,
          tvTitle, xpopupDivider1, xpopupDivider2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, an absent tv_title gives a name ending in id/tv_title, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] byteArray = {};
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(byteArray, new byte[]{}).concat(missingId));
  }
}
