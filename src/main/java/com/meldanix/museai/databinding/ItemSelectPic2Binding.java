/*
 * Binds the item_select_pic2 layout's two image views, ivDelete and ivThumb, under a
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind looks up iv_delete
 * and then iv_thumb, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ItemSelectPic2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivThumb;

    private ItemSelectPic2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivThumb) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivThumb = ivThumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPic2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; adding to it happens below and requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_select_pic2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPic2Binding bind(@NonNull View rootView) {
        int id;
        // If iv_delete is absent, the first check breaks out with id equal to R.id.iv_delete, and
        // iv_thumb is never looked up. If only iv_thumb is absent, id ends as R.id.iv_thumb.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            return new ItemSelectPic2Binding((ConstraintLayout) rootView, ivDelete, ivThumb);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
    }
}
