/*
 * Maps the fragment_write_lyric layout to typed fields for a description input, a label flow, a
 * tag list, two card containers and four text labels. Inflation goes through bind, which looks up
 * the nine children in order and creates the binding only when every one is present. A missing
 * child stops the lookups and produces a NullPointerException that names its resource.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class FragmentWriteLyricBinding implements ViewBinding {
  /**
   * The root is stored as ConstraintLayout, the type bind casts to, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final LabelFlowLayout labelFlow1;

  @NonNull
  public final RecyclerView rcvTag2;

  @NonNull
  public final CardView rflEdtContainer;

  @NonNull
  public final CardView rflRcvContainer;

  @NonNull
  public final TextView tvCreativeTutorial;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private FragmentWriteLyricBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDescription, @NonNull LabelFlowLayout labelFlow1,
      @NonNull RecyclerView rcvTag2, @NonNull CardView rflEdtContainer,
      @NonNull CardView rflRcvContainer, @NonNull TextView tvCreativeTutorial,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    // Each argument is stored as given; bind guarantees none is null, which matches the NonNull
    // annotations.
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.labelFlow1 = labelFlow1;
    this.rcvTag2 = rcvTag2;
    this.rflEdtContainer = rflEdtContainer;
    this.rflRcvContainer = rflRcvContainer;
    this.tvCreativeTutorial = tvCreativeTutorial;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind must receive, which is why attaching is never
    // left to the inflater.
    View root = inflater.inflate(R.layout.fragment_write_lyric, parent, false);
    // When true, parent must not be null, or this addView call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteLyricBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking from this block is the only way to reach the error path; a normal pass returns from
    // inside it.
    missingId: {
      id = R.id.edtDescription;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.labelFlow1;
      // As with every lookup, the declared variable type sets the expected class of the view found
      // under this id.
      LabelFlowLayout labelFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow1 == null) {
        break missingId;
      }

      id = R.id.rcvTag2;
      RecyclerView rcvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvTag2 == null) {
        break missingId;
      }

      id = R.id.rflEdtContainer;
      CardView rflEdtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rflEdtContainer == null) {
        break missingId;
      }

      id = R.id.rflRcvContainer;
      CardView rflRcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rflRcvContainer == null) {
        break missingId;
      }

      id = R.id.tvCreativeTutorial;
      TextView tvCreativeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeTutorial == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Every one of the nine lookups succeeded; the root must also be a ConstraintLayout for this
      // cast to work.
      return new FragmentWriteLyricBinding((ConstraintLayout) rootView, edtDescription, labelFlow1,
          rcvTag2, rflEdtContainer, rflRcvContainer, tvCreativeTutorial, tvTag1, tvTag2, tvTag3);
    }
    // Example: if tvTag2 were absent, the seven earlier lookups pass, id ends as R.id.tvTag2 and
    // the name has the form package:id/tvTag2; later views such as tvTag3 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ObfuscatedCrypto.decoder.decodeString(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
