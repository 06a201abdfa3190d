/*
 * Binds the item_pay_vip_price layout's image, price container, a rounded text view and three
 * plain text views to final fields of one object. inflate creates the layout from an inflater and
 * delegates to bind, which can also wrap a root inflated elsewhere. bind searches the root for all
 * six ids in turn and returns a binding only if none is missing. Otherwise it throws a
 * NullPointerException with the missing id's name.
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

import com.meldanix.museai.R;
import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.radius.RoundedTextView;

public final class ItemPayVipPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRectangle;

    @NonNull
    public final LinearLayout llPriceContainer;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final RoundedTextView tvSub;

    /**
     * Private constructor: the static factories are the only entry points, and they pass in only
     * views that were found.
     */
    private ItemPayVipPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRectangle,
            @NonNull LinearLayout llPriceContainer, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceName, @NonNull RoundedTextView tvSub) {
        this.rootView = rootView;
        this.ivRectangle = ivRectangle;
        this.llPriceContainer = llPriceContainer;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind was given, not a new view.
        return rootView;
    }

    @NonNull
    public static ItemPayVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, but the view is not attached here. Attaching is a
        // separate step, so the inflater's return value is this item's root in either case.
        View root = inflater.inflate(R.layout.item_pay_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayVipPriceBinding bind(@NonNull View rootView) {
        // Kept outside the block so the throw can report which id was last searched.
        int id;
        // Every lookup that returns null breaks here with id left at the failed id. If only tv_sub
        // is absent, the five earlier views are found and the message names R.id.tv_sub.
        missingId: {
            id = R.id.iv_rectangle;
            ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
            if (ivRectangle == null) {
                break missingId;
            }

            id = R.id.ll_price_container;
            LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPriceContainer == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            // findChildViewById is generic, so its result is cast to RoundedTextView on
            // assignment; a view of another class under this id fails with ClassCastException
            // rather than null.
            RoundedTextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            return new ItemPayVipPriceBinding((ConstraintLayout) rootView, ivRectangle, llPriceContainer, tvOldPrice,
                    tvPrice, tvPriceName, tvSub);
        }
        // The full resource name of the missing id becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(encoded, new byte[]{}).concat(missingId));
    }
}
