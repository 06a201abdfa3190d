/*
 * Wraps the root of the item_pic_album layout with no child view fields, so the binding exposes
 * only that ConstraintLayout through getRoot. Both inflate overloads end in bind, which checks the
 * root for null and casts it.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ItemPicAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPicAlbumBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for its layout params, then added to parent only if asked.
        View root = inflater.inflate(R.layout.item_pic_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicAlbumBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only validation bind makes. A null
        // root throws a NullPointerException whose message comes from the decoder, with no
        // resource name appended.
        if (rootView == null) {
            byte[] encoded = {};
            throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}));
        }

        return new ItemPicAlbumBinding((ConstraintLayout) rootView);
    }
}
