package com.zhengsr.tablib.view.adapter;

import android.view.View;

import java.util.List;

/**
 * Stand-in for FlowHelper's LabelFlowAdapter (com.zhengsr.tablib, not served by Maven): the labels of a
 * LabelFlowLayout, one view per item of datas inflated from layoutId. Subclasses bind each label and answer its
 * clicks (keeping their own selection), then call notifyDataChanged() to have every label bound again.
 */
public abstract class LabelFlowAdapter<T> {
    private final int layoutId;
    private final List<T> datas;
    private Runnable listener;

    /** The third argument is taken as the callers pass it (0); nothing reads it. */
    public LabelFlowAdapter(int layoutId, List<T> datas, int unused) {
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void bindView(View view, T data, int position) {
    }

    public void onItemClick(View view, T data, int position) {
    }

    public void notifyDataChanged() {
        if (listener != null) listener.run();
    }

    /** Set by the LabelFlowLayout showing this adapter. */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }
}
