/*
 * Base adapter for a list of LocalMediaFolder rows that remembers one chosen folder. Rows are
 * matched to it by bucket id, not by object identity, and changing it redraws the whole list.
 */
package com.meldanix.museai.picture.core;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

public abstract class BaseAlbumsAdapter extends BaseQuickAdapter<LocalMediaFolder, BaseViewHolder>
{
    public LocalMediaFolder currentFolder;
    
    public BaseAlbumsAdapter(final int layoutResId) {
        super(layoutResId, new ArrayList());
    }
    
    /**
     * Returns false while no folder is set; once one is set, a null argument throws.
     */
    public boolean isCurrentFolder(final LocalMediaFolder localMediaFolder) {
        final LocalMediaFolder currentFolder = this.currentFolder;
        return currentFolder != null && currentFolder.getBucketId() == localMediaFolder.getBucketId();
    }
    
    /**
     * Redraws every row, because both the old and the new current row change.
     */
    @SuppressLint({ "NotifyDataSetChanged" })
    public void setCurrentFolder(final LocalMediaFolder currentFolder) {
        this.currentFolder = currentFolder;
        this.notifyDataSetChanged();
    }
}
