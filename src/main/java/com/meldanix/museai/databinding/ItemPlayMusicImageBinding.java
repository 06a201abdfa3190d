/*
 * Binds the item_play_music_image layout, a ConstraintLayout root holding one ImageView with id
 * image, to a single object. inflate creates the layout and passes it to bind. bind looks up that
 * one child and fails with a NullPointerException naming its id when it is absent.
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

public final class ItemPlayMusicImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemPlayMusicImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayMusicImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, with no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayMusicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the item root, not the parent, reaches bind; parent is
        // needed when attachToParent is true.
        View root = inflater.inflate(R.layout.item_play_music_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayMusicImageBinding bind(@NonNull View rootView) {
        // With only one view to find, no labeled block is needed: the id is checked directly, and
        // its resource name goes into the error.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] encoded = {};
            throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new ItemPlayMusicImageBinding((ConstraintLayout) rootView, image);
    }
}
