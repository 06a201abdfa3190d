/*
 * Gives typed references to the views of the activity_app_web layout: a back image, a progress
 * bar, a title bar, a title text and a WebView. inflate builds the layout and passes its root to
 * bind; bind can also be called on an existing tree. bind checks each expected child in turn and
 * builds an instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ActivityAppWebBinding implements ViewBinding {
  /**
   * Root view of the layout. The main field below holds the same object under a public name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityAppWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root with
    // parent-suited layout parameters. It is added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_app_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every null result jumps past the return to the error code after this block. The id variable
    // is updated before each lookup, so it names the view that was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root doubles as main. The cast fails with ClassCastException if the layout's root is
      // some other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAppWebBinding((ConstraintLayout) rootView, ivBack, main, progressBar,
          titleLayout, tvTitle, webView);
    }
    // Resolves the last id tried into its full resource name, for example one ending in
    // id/web_view if the WebView was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] bs = {};
    String message = ObfuscatedCrypto.Companion.decode(bs, new byte[]{}).concat(missingId);
    throw new NullPointerException(message);
  }
}
