/*
 * Binds the item_pay_user_comment layout's avatar, a linear container and three text views to
 * final fields of one object. Both inflate overloads end in bind, which finds each of the five ids
 * beneath the given root. It builds the binding only after all five are present. A missing id
 * stops the search at once and raises a NullPointerException carrying that id's resource name.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPayUserCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final LinearLayout llUserTimes;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipTimes;

    private ItemPayUserCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar,
            @NonNull LinearLayout llUserTimes, @NonNull TextView tvContent, @NonNull TextView tvUserName,
            @NonNull TextView tvVipTimes) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llUserTimes = llUserTimes;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
        this.tvVipTimes = tvVipTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to create layout params from, so the root
        // is returned without them and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_user_comment, parent, false);
        if (attachToParent) {
            // Attaching after inflating, rather than through the inflater, keeps the returned view
            // the item root that bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayUserCommentBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the code after it can read which lookup failed.
        int id;
        // The lookups run in field order. For example, if iv_avatar and ll_user_times are present
        // but tv_content is absent, the third check breaks out with id equal to R.id.tv_content,
        // and tv_user_name is never searched.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_user_times;
            LinearLayout llUserTimes = ViewBindings.findChildViewById(rootView, id);
            if (llUserTimes == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_times;
            TextView tvVipTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTimes == null) {
                break missingId;
            }

            // Reached only when all five views were found; rootView must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ItemPayUserCommentBinding((ConstraintLayout) rootView, ivAvatar, llUserTimes, tvContent,
                    tvUserName, tvVipTimes);
        }
        // Turns the numeric id into its resource name, so the message names the missing view
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
    }
}
