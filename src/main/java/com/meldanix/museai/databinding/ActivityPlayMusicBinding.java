/*
 * Binds the views of the activity_play_music layout into typed final fields, so callers look each
 * view up only once. The fields include an image banner, a lyric list, a seek bar, time labels and
 * a constraint Group. inflate builds the layout and passes its root to bind, or a caller passes an
 * existing root to bind directly. bind checks for every required child in a fixed order before the
 * private constructor stores them. This binding has no nested bindings and no root alias field, so
 * getRoot is the only way to reach the root.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public final class ActivityPlayMusicBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSourceTime;

  /**
   * A constraint helper rather than a drawn view, but bind still requires it and fails if the
   * layout lacks its id.
   */
  @NonNull
  public final Group noImageGroup;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvLyric;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUserNickName;

  private ActivityPlayMusicBinding(@NonNull ConstraintLayout rootView, @NonNull Banner imageBanner,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgImage, @NonNull ImageView ivCover, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivShare,
      @NonNull LinearLayout llSourceTime, @NonNull Group noImageGroup,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvLyric,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBgImage = ivBgImage;
    this.ivCover = ivCover;
    this.ivMenu = ivMenu;
    this.ivPlayPause = ivPlayPause;
    this.ivShare = ivShare;
    this.llSourceTime = llSourceTime;
    this.noImageGroup = noImageGroup;
    this.rlTitleBar = rlTitleBar;
    this.rvLyric = rvLyric;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first missing view. For example, a layout missing only seek_bar passes the twelve checks
    // above it and then breaks with id still set to that id.
    missingId: {
      id = R.id.image_banner;
      // The generic lookup casts to the declared local type, so a view with this id but another
      // class fails with ClassCastException rather than a break.
      Banner imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_source_time;
      LinearLayout llSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (llSourceTime == null) {
        break missingId;
      }

      id = R.id.no_image_group;
      Group noImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (noImageGroup == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_lyric;
      RecyclerView rvLyric = ViewBindings.findChildViewById(rootView, id);
      if (rvLyric == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root cast is done only here, and it throws ClassCastException if bind receives a root
      // that is not a ConstraintLayout.
      return new ActivityPlayMusicBinding((ConstraintLayout) rootView, imageBanner, ivAvatar,
          ivBack, ivBgImage, ivCover, ivMenu, ivPlayPause, ivShare, llSourceTime, noImageGroup,
          rlTitleBar, rvLyric, seekBar, tvCurrentTime, tvTotalTime, tvUserNickName);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name, which is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
