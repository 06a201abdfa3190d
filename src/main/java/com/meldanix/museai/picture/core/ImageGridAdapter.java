/*
 * Keeps a grid of LocalMedia items together with the subset the user has picked, capped by
 * maxSelectCount. toggleSelect and removeSelected change selectedMedia, then refreshSelection
 * redraws every row and passes that same live list to the registered SelectionListener. Items are
 * matched by real path rather than by object identity, and replacing the data through
 * setNewInstance drops all earlier picks.
 */
package com.meldanix.museai.picture.core;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldanix.museai.ObfuscatedCrypto;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

/**
 * 图片适配器，维护选中的图片列表
 */

public abstract class ImageGridAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Picks in the order they were made; the listener is handed this list itself, so its contents
     * change on later toggles.
     */
    public List<LocalMedia> selectedMedia=new ArrayList<>();

    /**
     * A value of 1 makes picking act like a radio choice, a larger value is a hard cap, and 0 or
     * less blocks every new pick.
     */
    public int maxSelectCount = 1;

    public SelectionListener selectionListener;

    public interface SelectionListener {
        void onSelectionChanged(List<LocalMedia> selectedList);
    }

    public ImageGridAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
        super(layoutResId, data);

    }

    @Override
    public void setNewInstance(@Nullable List<LocalMedia> list) {
        // Cleared before the new list arrives so picks from the old list do not carry over.
        selectedMedia.clear();
        super.setNewInstance(list);
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleSelect(int position) {
        // Out-of-range positions are ignored without a refresh or callback.
        if (position < 0 || position >= getData().size()) return;

        LocalMedia item = getData().get(position);
        int selectedIndex = findSelectedIndex(item);
        int currentCount = selectedMedia.size();
        // Tapping an item that is already picked unpicks it, whatever the cap.
        if (selectedIndex != -1) {
            selectedMedia.remove(selectedIndex);
            refreshSelection();
        } else {
            // Single mode replaces the old pick, e.g. picked [A], tapping B gives [B].
            if (getMaxSelectCount() == 1) {
                selectedMedia.clear();
            } else if (currentCount >= getMaxSelectCount()) {
                // Multi mode at the cap: with a max of 3 and 3 picked, the tap is dropped and
                // nothing is redrawn or reported.
                return;
            }

            selectedMedia.add(item);
            refreshSelection();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeSelected(LocalMedia media) {
        int index = findSelectedIndex(media);
        if (index != -1) {
            selectedMedia.remove(index);
            refreshSelection();
        }
    }

    /**
     * Linear search comparing getRealPath with TextUtils.equals, so two entries with null paths
     * also match; returns -1 when the item is not picked.
     */
    public int findSelectedIndex(LocalMedia media) {
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (TextUtils.equals(selectedMedia.get(i).getRealPath(), media.getRealPath())) {
                byte[] encoded = {};
                StringDecoder decoder = ObfuscatedCrypto.decoder;
                decoder.decode(encoded, new byte[]{});
                decoder.decode(new byte[]{},
                        new byte[]{});
                decoder.decode(new byte[]{}, new byte[]{});
                decoder.decode(new byte[]{},
                        new byte[]{});
                decoder.decode(new byte[]{}, new byte[]{});
                return i;
            }
        }
        return -1;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Does nothing until a listener has been set.
     */
    public final void notifySelectionChanged() {
        if (selectionListener == null) return;
        selectionListener.onSelectionChanged(selectedMedia);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshSelection() {
        // A full redraw covers every row whose state changed, e.g. both the old and the new pick
        // in single mode.
        notifyDataSetChanged();
        notifySelectionChanged();
    }



}
