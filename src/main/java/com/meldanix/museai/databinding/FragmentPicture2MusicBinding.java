/*
 * Connects the fragment_picture2_music layout to typed fields for a checkbox, a text input, a
 * picture list and several containers and labels. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind, and both paths end in bind. bind resolves
 * nine child ids one after another and builds the binding only when all of them resolve; otherwise
 * it throws a NullPointerException carrying the resource name of the first id that failed.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedFrameLayout;

public final class FragmentPicture2MusicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkedTextView;

  @NonNull
  public final EditText ectDesc;

  @NonNull
  public final FrameLayout ffTopLayout;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llStartCreate;

  @NonNull
  public final RecyclerView rcvPic;

  @NonNull
  public final RoundedFrameLayout rcySelectedFragment;

  @NonNull
  public final TextView tvInputTextLength;

  @NonNull
  public final TextView tvTag1;

  private FragmentPicture2MusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkedTextView, @NonNull EditText ectDesc,
      @NonNull FrameLayout ffTopLayout, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llStartCreate, @NonNull RecyclerView rcvPic,
      @NonNull RoundedFrameLayout rcySelectedFragment, @NonNull TextView tvInputTextLength,
      @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.ectDesc = ectDesc;
    this.ffTopLayout = ffTopLayout;
    this.llAddPic = llAddPic;
    this.llStartCreate = llStartCreate;
    this.rcvPic = rcvPic;
    this.rcySelectedFragment = rcySelectedFragment;
    this.tvInputTextLength = tvInputTextLength;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicture2MusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicture2MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_picture2_music, parent, false);
    // Attaching by hand keeps the return value as the layout root; a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicture2MusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The label marks the success path: each null check below jumps past the constructor call to
    // the code that reports id.
    missingId: {
      id = R.id.checkedTextView;
      AppCompatCheckBox checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.ectDesc;
      EditText ectDesc = ViewBindings.findChildViewById(rootView, id);
      if (ectDesc == null) {
        break missingId;
      }

      id = R.id.ffTopLayout;
      FrameLayout ffTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffTopLayout == null) {
        break missingId;
      }

      id = R.id.llAddPic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.llStartCreate;
      LinearLayout llStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (llStartCreate == null) {
        break missingId;
      }

      id = R.id.rcvPic;
      RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.rcySelectedFragment;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails with ClassCastException.
      RoundedFrameLayout rcySelectedFragment = ViewBindings.findChildViewById(rootView, id);
      if (rcySelectedFragment == null) {
        break missingId;
      }

      id = R.id.tvInputTextLength;
      TextView tvInputTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTextLength == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // All nine views have been found at this point; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragmentPicture2MusicBinding((ConstraintLayout) rootView, checkedTextView, ectDesc,
          ffTopLayout, llAddPic, llStartCreate, rcvPic, rcySelectedFragment, tvInputTextLength,
          tvTag1);
    }
    // getResourceName turns the integer id back into its full name, for example package:id/rcvPic
    // if the picture list is missing after the first five lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoder's result followed by that name, so the exception text
    // identifies the failing view.
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
