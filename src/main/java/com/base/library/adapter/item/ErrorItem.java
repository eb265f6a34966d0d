/*
 * Error-state row for MultiTypeAdapter whose text is picked from a fixed array by the state index,
 * with a click listener the row's layout can bind.
 */
package com.base.library.adapter.item;

import android.view.View;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.ixdetor.BR;

/**
 * 列表错误状态：0 加载失败，1 暂无数据
 */
public class ErrorItem implements MultiTypeAdapter.IItem {
    private static final String[] TEXTS = {"加载失败，点击重试", "暂无数据"};
    private int state;
    private View.OnClickListener onClickListener;

    @Override
    public int getLayout() {
        return R.layout.multitype_adapter_item_error;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * Returns this so setState can be chained when the item is created.
     */
    public ErrorItem setState(int state) {
        this.state = state;
        return this;
    }

    public String getText() {
        // state indexes TEXTS directly, so only 0 and 1 are valid; any other value throws
        // ArrayIndexOutOfBoundsException when the text is read. A new item has state 0.
        return TEXTS[state];
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
