/*
 * View binding for the act_select_pic_container layout: inflate builds the view tree, and bind
 * looks up each required child by id and wraps them in one immutable holder whose root is a
 * ConstraintLayout. Callers get the root through getRoot and the children through the public final
 * fields, which are set once in the private constructor. Creation must go through inflate or bind,
 * since the constructor is private and bind is where missing views are detected.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldanix.museai.ObfuscatedCrypto;
import com.meldanix.museai.R;
import com.meldanix.radius.RoundedView;

public final class ActSelectPicContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final RecyclerView rcvAllPic;
    @NonNull
    public final RecyclerView rcvSelectedPic;
    @NonNull
    public final RoundedView rvBottomBg;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSelectCount;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ActSelectPicContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSelectPicContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand lets the parent supply
        // layout params while the return value stays the inflated root; when attachToParent is
        // true, parent must not be null or addView throws.
        View view = inflater.inflate(R.layout.act_select_pic_container, parent, false);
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

    private ActSelectPicContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivDefault,
            @NonNull RecyclerView rcvAllPic, @NonNull RecyclerView rcvSelectedPic,
            @NonNull RoundedView rvBottomBg, @NonNull TextView tvNext, @NonNull TextView tvSelectCount,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDefault = ivDefault;
        this.rcvAllPic = rcvAllPic;
        this.rcvSelectedPic = rcvSelectedPic;
        this.rvBottomBg = rvBottomBg;
        this.tvNext = tvNext;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActSelectPicContainerBinding bind(@NonNull View rootView) {
        // resourceId is reassigned before each lookup so that, when a lookup returns null, it
        // still holds the id of the missing view and the exception below can name it.
        int resourceId;
        resourceId = R.id.iv_close;
        // Lookups are nested in layout order and stop at the first missing child; later views are
        // not searched once one fails.
        ImageView ivClose = ViewBindings.findChildViewById(rootView, resourceId);
        if (ivClose != null) {
            resourceId = R.id.iv_default;
            ImageView ivDefault = ViewBindings.findChildViewById(rootView, resourceId);
            if (ivDefault != null) {
                resourceId = R.id.rcv_all_pic;
                RecyclerView rcvAllPic = ViewBindings.findChildViewById(rootView, resourceId);
                if (rcvAllPic != null) {
                    resourceId = R.id.rcv_selected_pic;
                    RecyclerView rcvSelectedPic = ViewBindings.findChildViewById(rootView, resourceId);
                    if (rcvSelectedPic != null) {
                        resourceId = R.id.rv_bottom_bg;
                        RoundedView rvBottomBg = ViewBindings.findChildViewById(rootView, resourceId);
                        if (rvBottomBg != null) {
                            resourceId = R.id.tv_next;
                            TextView tvNext = ViewBindings.findChildViewById(rootView, resourceId);
                            if (tvNext != null) {
                                resourceId = R.id.tv_select_count;
                                TextView tvSelectCount = ViewBindings.findChildViewById(rootView, resourceId);
                                if (tvSelectCount != null) {
                                    resourceId = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, resourceId);
                                    if (tvTitle != null) {

                                        // The cast requires the bound root itself to be a
                                        // ConstraintLayout; any other root type fails here with a
                                        // ClassCastException even when every child was found.
                                        return new ActSelectPicContainerBinding((ConstraintLayout) rootView, ivClose,
                                                ivDefault, rcvAllPic, rcvSelectedPic,
                                                rvBottomBg, tvNext, tvSelectCount,tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if rcv_selected_pic is absent,
        // resourceId equals R.id.rcv_selected_pic, getResourceName returns its full name in the
        // form com.meldanix.museai:id/rcv_selected_pic, and that is appended to a decoded prefix
        // to form the message.
        throw new NullPointerException(ObfuscatedCrypto.decoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(resourceId)));
    }
}
