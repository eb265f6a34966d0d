/*
 * ViewGroup that places children left to right and starts a new row when the next child would
 * cross the right padding edge, and that doubles as an adapter-driven tag list with optional
 * single or multi selection. setAdapter registers an observer so each data change rebuilds every
 * child through reloadData, which also applies initial selections from adapters implementing
 * OnInitSelectedPosition. Clicks go through onTagClick, which reports the click, updates
 * mCheckedTagArray and each view's selected state, then reports the full selected index list.
 * Measure and layout use the same wrap test, and child margins are counted by neither.
 */
package com.base.library.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子View按行排列，放不下时换行
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * In the default mode clicks are still reported, but nothing is ever selected.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Keyed by child index and cleared on each reload, so selections never survive a data change.
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChildren skips GONE children and measures the rest against this view's specs and
        // padding.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width has no limit, so every child stays on the first row.
        int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The lineWidth > 0 test keeps a child wider than the row on a row of its own instead
            // of adding an empty row first. Example: limit 300, widths 120, 120, 100; after two
            // children lineWidth is 240, and 240 + 100 > 300 wraps, leaving width 240.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Closes the last row; with no visible children width and height stay 0 and only the
        // padding is measured.
        width = Math.max(width, lineWidth);
        height += lineHeight;
        // resolveSize caps the size at an AT_MOST limit and uses an EXACTLY size as given.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, which matches the measure-time limit when
        // the final width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x > getPaddingLeft() mirrors lineWidth > 0 in onMeasure, so a row break lands on the
            // same child in both passes.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Children are top-aligned in each row, and the row height is the tallest child in it.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old observer is removed first so the previous adapter can no longer trigger
            // reloads here.
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        // Children are removed even when the new adapter is null, which leaves the layout empty.
        removeAllViews();
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            reloadData();
        }
    }

    private void reloadData() {
        // Each child is recreated with a null convertView, so views are never reused across
        // reloads.
        removeAllViews();
        mCheckedTagArray.clear();
        boolean singleSelected = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View childView = mAdapter.getView(i, null, this);
            addView(childView);
            // Marked positions are ignored in the default mode.
            if (mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
                // 单选只有第一个起作用
                if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI
                        || (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE && !singleSelected)) {
                    mCheckedTagArray.put(i, true);
                    childView.setSelected(true);
                    singleSelected = true;
                }
            }
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the view is built, which stays valid because any data
                    // change rebuilds all children.
                    onTagClick(childView, position);
                }
            });
        }
    }

    private void onTagClick(View childView, int position) {
        // The click listener fires first, in every mode, before any selection change.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, childView, position);
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // The new state is taken before the single-mode reset, so clicking the selected tag
        // deselects it. Example: tag 3 selected; clicking 3 gives false and leaves none selected,
        // while clicking 1 gives true and leaves only 1 selected.
        boolean selected = !mCheckedTagArray.get(position);
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                mCheckedTagArray.put(i, false);
                getChildAt(i).setSelected(false);
            }
        }
        mCheckedTagArray.put(position, selected);
        childView.setSelected(selected);
        if (mOnTagSelectListener != null) {
            // Indexes are listed in ascending order, and the list is sent even when it is empty.
            List<Integer> selectedList = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (mCheckedTagArray.get(i)) {
                    selectedList.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selectedList);
        }
    }
}
