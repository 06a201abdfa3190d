/*
 * View binding for the act_select_picutre layout, holding the album arrow, layout and label, the
 * close button, a RecyclerPreloadView image list, the OK button and a split line under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which resolves every child
 * by id before the private constructor stores them in public final fields; getRoot returns the
 * root view.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class ActSelectPicutreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView albumArrow;
    @NonNull
    public final LinearLayout albumLayout;
    @NonNull
    public final TextView albumTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final RecyclerPreloadView imageRv;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final View splitLine;

    @NonNull
    public static ActSelectPicutreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSelectPicutreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView, which
        // throws if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.act_select_picutre, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActSelectPicutreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView albumArrow, @NonNull LinearLayout albumLayout,
            @NonNull TextView albumTv, @NonNull ImageView closeIv,
            @NonNull RecyclerPreloadView imageRv, @NonNull TextView okBtn,
            @NonNull View splitLine) {
        this.rootView = rootView;
        this.albumArrow = albumArrow;
        this.albumLayout = albumLayout;
        this.albumTv = albumTv;
        this.closeIv = closeIv;
        this.imageRv = imageRv;
        this.okBtn = okBtn;
        this.splitLine = splitLine;
    }

    @NonNull
    public static ActSelectPicutreBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the failure message names the first view not
        // found.
        int resourceId;
        resourceId = R.id.album_arrow;
        ImageView albumArrow = ViewBindings.findChildViewById(rootView, resourceId);
        if (albumArrow != null) {
            resourceId = R.id.album_layout;
            LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, resourceId);
            if (albumLayout != null) {
                resourceId = R.id.album_tv;
                TextView albumTv = ViewBindings.findChildViewById(rootView, resourceId);
                if (albumTv != null) {
                    resourceId = R.id.close_iv;
                    ImageView closeIv = ViewBindings.findChildViewById(rootView, resourceId);
                    if (closeIv != null) {
                        resourceId = R.id.image_rv;
                        // findChildViewById is generic and infers RecyclerPreloadView from the
                        // assignment, so a child with this id but a different class fails with a
                        // ClassCastException rather than the exception below.
                        RecyclerPreloadView imageRv = ViewBindings.findChildViewById(rootView, resourceId);
                        if (imageRv != null) {
                            resourceId = R.id.ok_btn;
                            TextView okBtn = ViewBindings.findChildViewById(rootView, resourceId);
                            if (okBtn != null) {
                                resourceId = R.id.split_line;
                                // splitLine is typed as plain View, so any view class with this id
                                // satisfies the lookup.
                                View splitLine = ViewBindings.findChildViewById(rootView, resourceId);
                                if (splitLine != null) {

                                    // Reached only when all seven children were found; rootView
                                    // must itself be a ConstraintLayout for the cast to succeed.
                                    return new ActSelectPicutreBinding((ConstraintLayout) rootView, albumArrow,
                                            albumLayout, albumTv, closeIv,
                                            imageRv, okBtn, splitLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking ok_btn leaves resourceId at R.id.ok_btn, so the message ends
        // with that id's full resource name in package:id/ok_btn form.
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(resourceId)));
    }
}
