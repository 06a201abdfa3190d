/*
 * Measures each visible label, then uses one row walk (flow) both to size the rows in onMeasure
 * and to place the labels with the same wrapping in onLayout; setAdapter unhooks the previous
 * adapter's listener and hooks the new one, so that adapter's notifyDataChanged() binds the
 * existing children again in place.
 */
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

/**
 * Stand-in for FlowHelper's LabelFlowLayout (com.zhengsr.tablib, not served by Maven): lays its adapter's labels
 * out left to right in rows, starting a new row when the next label doesn't fit; a click on a label goes to the
 * adapter's onItemClick, and the adapter's notifyDataChanged() binds the labels again.
 */
public class LabelFlowLayout extends ViewGroup {
    private LabelFlowAdapter<?> adapter;

    public LabelFlowLayout(Context context) {
        super(context);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LabelFlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(LabelFlowAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.setListener(null);
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.setListener(() -> bindLabels(adapter));
            bindLabels(adapter);
        }
    }

    /** One label per item: views already there are bound again, missing ones inflated, extra ones removed. */
    private <T> void bindLabels(LabelFlowAdapter<T> adapter) {
        List<T> datas = adapter.getDatas();
        while (getChildCount() > datas.size()) removeViewAt(getChildCount() - 1);
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            View label = i < getChildCount() ? getChildAt(i) : null;
            if (label == null) {
                label = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
                addView(label);
            }
            adapter.bindView(label, datas.get(i), i);
            label.setOnClickListener(v -> {
                if (position < adapter.getDatas().size()) {
                    adapter.onItemClick(v, adapter.getDatas().get(position), position);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        int[] size = flow(maxWidth, false);
        setMeasuredDimension(
                resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the labels in rows within maxWidth, placing them when place; answers {widest row, total height}. */
    private int[] flow(int maxWidth, boolean place) {
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + width > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            if (place) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
            widest = Math.max(widest, x);
        }
        return new int[]{widest, y + rowHeight};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
