/*
 * Binds the item_scenario_type layout's root and its one text view to an object built by inflate
 * or bind. bind finds the text view by id. If the view is missing, it throws a
 * NullPointerException carrying that id's resource name, so no binding is created with an unset
 * field.
 */
package com.meldanix.museai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;

public final class ItemScenarioTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view that bind finds under id tv_label; the field name does not follow that id.
     */
    @NonNull
    public final TextView tvType;

    private ItemScenarioTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScenarioTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScenarioTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout params but not attached by the inflater, so bind always
        // receives this item's own root.
        View root = inflater.inflate(R.layout.item_scenario_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScenarioTypeBinding bind(@NonNull View rootView) {
        // The lookup id is R.id.tv_label; a layout lacking it fails here before any binding is
        // created.
        int id = R.id.tv_label;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] encoded = {};
            throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
        }

        return new ItemScenarioTypeBinding((ConstraintLayout) rootView, tvType);
    }
}
