/*
 * Holds direct references to the views of the fragment_write_music layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up 18 child views in a fixed order and wraps the included tab_container view in
 * its own LayoutSongTypeContainerBinding. Only then does it call the private constructor. Every
 * field is final, so a binding stays tied to the one view tree it was made from.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.StringDecoderHolder;
import com.meldanix.radius.RoundedFrameLayout;
import com.meldanix.radius.RoundedLinearLayout;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class FragmentWriteMusicBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, which is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLyric;

  @NonNull
  public final LabelFlowLayout labelFlow2;

  @NonNull
  public final RadioGroup rbSongStandard;

  @NonNull
  public final RoundedLinearLayout rflContainer;

  @NonNull
  public final RoundedLinearLayout rflEdtContainer;

  @NonNull
  public final RadioButton rbGenre;

  @NonNull
  public final RadioButton rbTimbre;

  @NonNull
  public final RadioButton rbMood;

  @NonNull
  public final RadioButton rbDuration;

  @NonNull
  public final RoundedFrameLayout rllTab;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included
   * tab_container view and binds it separately.
   */
  @NonNull
  public final LayoutSongTypeContainerBinding tabContainer;

  /**
   * Typed as RadioButton although its name starts with tv, as is tvWoman; they come from ids
   * tv_man and tv_woman.
   */
  @NonNull
  public final RadioButton tvMan;

  @NonNull
  public final TextView tvReCreateLyric;

  @NonNull
  public final TextView tvRemoveAllSelected;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final RadioButton tvWoman;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private FragmentWriteMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLyric, @NonNull LabelFlowLayout labelFlow2,
      @NonNull RadioGroup rbSongStandard, @NonNull RoundedLinearLayout rflContainer,
      @NonNull RoundedLinearLayout rflEdtContainer, @NonNull RadioButton rbGenre,
      @NonNull RadioButton rbTimbre, @NonNull RadioButton rbMood, @NonNull RadioButton rbDuration,
      @NonNull RoundedFrameLayout rllTab, @NonNull LayoutSongTypeContainerBinding tabContainer,
      @NonNull RadioButton tvMan, @NonNull TextView tvReCreateLyric,
      @NonNull TextView tvRemoveAllSelected, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull RadioButton tvWoman) {
    this.rootView = rootView;
    this.edtLyric = edtLyric;
    this.labelFlow2 = labelFlow2;
    this.rbSongStandard = rbSongStandard;
    this.rflContainer = rflContainer;
    this.rflEdtContainer = rflEdtContainer;
    this.rbGenre = rbGenre;
    this.rbTimbre = rbTimbre;
    this.rbMood = rbMood;
    this.rbDuration = rbDuration;
    this.rllTab = rllTab;
    this.tabContainer = tabContainer;
    this.tvMan = tvMan;
    this.tvReCreateLyric = tvReCreateLyric;
    this.tvRemoveAllSelected = tvRemoveAllSelected;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent, so the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static FragmentWriteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: parent only supplies layout params, and attaching is done below
    // by addView, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_write_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this labeled block
    // it still holds the id that was missing; reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.edt_lyric;
      EditText edtLyric = ViewBindings.findChildViewById(rootView, id);
      if (edtLyric == null) {
        break missingId;
      }

      id = R.id.label_flow2;
      LabelFlowLayout labelFlow2 = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow2 == null) {
        break missingId;
      }

      id = R.id.rb_song_standard;
      RadioGroup rbSongStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbSongStandard == null) {
        break missingId;
      }

      id = R.id.rfl_container;
      RoundedLinearLayout rflContainer = ViewBindings.findChildViewById(rootView, id);
      if (rflContainer == null) {
        break missingId;
      }

      id = R.id.rfl_edt_container;
      RoundedLinearLayout rflEdtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rflEdtContainer == null) {
        break missingId;
      }

      id = R.id.rb_genre;
      RadioButton rbGenre = ViewBindings.findChildViewById(rootView, id);
      if (rbGenre == null) {
        break missingId;
      }

      id = R.id.rb_timbre;
      RadioButton rbTimbre = ViewBindings.findChildViewById(rootView, id);
      if (rbTimbre == null) {
        break missingId;
      }

      id = R.id.rb_mood;
      RadioButton rbMood = ViewBindings.findChildViewById(rootView, id);
      if (rbMood == null) {
        break missingId;
      }

      id = R.id.rb_duration;
      RadioButton rbDuration = ViewBindings.findChildViewById(rootView, id);
      if (rbDuration == null) {
        break missingId;
      }

      id = R.id.rll_tab;
      RoundedFrameLayout rllTab = ViewBindings.findChildViewById(rootView, id);
      if (rllTab == null) {
        break missingId;
      }

      id = R.id.tab_container;
      View tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      // The included view's own children are bound here, before the remaining lookups continue
      // with tv_man.
      LayoutSongTypeContainerBinding binding_tabContainer = LayoutSongTypeContainerBinding.bind(tabContainer);

      id = R.id.tv_man;
      RadioButton tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_re_create_lyric;
      TextView tvReCreateLyric = ViewBindings.findChildViewById(rootView, id);
      if (tvReCreateLyric == null) {
        break missingId;
      }

      id = R.id.tv_remove_all_selected;
      TextView tvRemoveAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAllSelected == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      RadioButton tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new FragmentWriteMusicBinding((ConstraintLayout) rootView, edtLyric, labelFlow2,
          rbSongStandard, rflContainer, rflEdtContainer, rbGenre, rbTimbre, rbMood, rbDuration, rllTab,
          binding_tabContainer, tvMan, tvReCreateLyric, tvRemoveAllSelected, tvTag1, tvTag2, tvTag3,
          tvWoman);
    }
    // Turns the failing id into its full resource name of the form package:id/entry; for example,
    // if tv_tag2 were absent, lookups up to tv_tag1 succeed, the break happens with id set to
    // R.id.tv_tag2, and the name ends in id/tv_tag2.
    String missingId = rootView.getResources().getResourceName(id);
    //数据混淆解码
    byte[] unXorByte = {};
    // The message is the text decoded by StringDecoderHolder.DECODER followed by that resource
    // name, so the missing view's name always ends the message.
    throw new NullPointerException(
            StringDecoderHolder.DECODER.decode(unXorByte, new byte[]{}).concat(missingId));
  }
}
