/*
 * Gives typed references to the views of the activity_complaints_report layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The views are two text inputs, a back image, a
 * label flow, two text views and a title bar. inflate creates the layout and delegates to bind,
 * and bind can also be called directly on an inflated tree. bind resolves seven child ids in a
 * fixed order. It returns an instance only if none is missing; otherwise it throws a
 * NullPointerException built from the missing id's resource name.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class ActivityComplaintsReportBinding implements ViewBinding {
  /**
   * Layout root, typed as LinearLayout. getRoot returns it, and main points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * Comes from the LabelFlowLayout class of an imported library. It is found and checked the same
   * way as the framework views.
   */
  @NonNull
  public final LabelFlowLayout labelFlow1;

  @NonNull
  public final TextView llStartCreate;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCurrentTextLength;

  private ActivityComplaintsReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDescription, @NonNull EditText edtPhone, @NonNull ImageView ivBack,
      @NonNull LabelFlowLayout labelFlow1, @NonNull TextView llStartCreate,
      @NonNull LinearLayout main, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvCurrentTextLength) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.labelFlow1 = labelFlow1;
    this.llStartCreate = llStartCreate;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvCurrentTextLength = tvCurrentTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters from it; false keeps the
    // inflated root as the return value. The separate addView attaches it when requested.
    View root = inflater.inflate(R.layout.activity_complaints_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Leaving this block by break means a lookup failed. The return inside it is reached only when
    // all seven lookups found a view.
    missingId: {
      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is assigned straight to LabelFlowLayout with
      // no explicit cast.
      id = R.id.label_flow1;
      LabelFlowLayout labelFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow1 == null) {
        break missingId;
      }

      id = R.id.ll_start_create;
      TextView llStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (llStartCreate == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, not ConstraintLayout. A layout whose root has a
      // different type fails with ClassCastException at this line, before the two later lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_text_length;
      TextView tvCurrentTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTextLength == null) {
        break missingId;
      }

      return new ActivityComplaintsReportBinding((LinearLayout) rootView, edtDescription, edtPhone,
          ivBack, labelFlow1, llStartCreate, main, titleLayout, tvCurrentTextLength);
    }
    // id still holds the value set just before the failing lookup. If edt_phone was the first
    // absent view, the name ends in id/edt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
