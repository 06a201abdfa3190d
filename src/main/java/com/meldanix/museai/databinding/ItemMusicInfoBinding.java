/*
 * Binds the item_music_info layout's cover image, three image views and three text views to final
 * fields, so callers reach them without repeated lookups. inflate builds the layout and hands its
 * root to bind, and bind can also be called directly on a view inflated elsewhere. bind returns a
 * binding only when every one of the seven ids is found under the root. Otherwise it throws a
 * NullPointerException that names the first id that was absent.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedImageView;

public final class ItemMusicInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView itemMusicCover;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMusicStart;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvMusicFlag;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicTime;

    /**
     * Private, so bind is the only caller, and each argument has already been checked for null.
     */
    private ItemMusicInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView itemMusicCover,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMusicStart, @NonNull ImageView ivShare,
            @NonNull TextView tvMusicFlag, @NonNull TextView tvMusicName, @NonNull TextView tvMusicTime) {
        this.rootView = rootView;
        this.itemMusicCover = itemMusicCover;
        this.ivMenu = ivMenu;
        this.ivMusicStart = ivMusicStart;
        this.ivShare = ivShare;
        this.tvMusicFlag = tvMusicFlag;
        this.tvMusicName = tvMusicName;
        this.tvMusicTime = tvMusicTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The returned root is therefore the item itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_music_info, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just searched,
        // so the error names the first missing view in the order below. For example, if the cover
        // is found but iv_menu is not, id is R.id.iv_menu and the remaining lookups are skipped.
        missingId: {
            id = R.id.item_music_cover;
            RoundedImageView itemMusicCover = ViewBindings.findChildViewById(rootView, id);
            if (itemMusicCover == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_music_start;
            ImageView ivMusicStart = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicStart == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tv_music_flag;
            TextView tvMusicFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicFlag == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_music_time;
            TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemMusicInfoBinding((ConstraintLayout) rootView, itemMusicCover, ivMenu, ivMusicStart,
                    ivShare, tvMusicFlag, tvMusicName, tvMusicTime);
        }
        // getResourceName gives the full package:type/entry name of the failed id, which is
        // appended to the decoder's text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
    }
}
