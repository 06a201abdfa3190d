/*
 * Callback that receives the chosen media after a picture selection; the list may be null.
 */
package com.meldanix.museai.picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 选择PIC的结果回调
 */
public interface OnPicSelectResultCallback {

    void onResult(@Nullable List<LocalMedia> mediaList);
}
