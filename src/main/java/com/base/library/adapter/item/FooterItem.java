/*
 * Footer row for MultiTypeAdapter whose state index picks the displayed text and drives isLoading
 * and isNoMore, so paging code can ask the footer whether a load is running or the list is
 * finished.
 */
package com.base.library.adapter.item;

import android.view.View;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.ixdetor.BR;

/**
 * 列表底部状态：0 加载中，1 加载失败，2 没有更多
 */
public class FooterItem implements MultiTypeAdapter.IItem {
    private static final String[] TEXTS = {"正在加载...", "加载失败，点击重试", "没有更多了"};
    private int state;
    private View.OnClickListener onClickListener;

    @Override
    public int getLayout() {
        return R.layout.multitype_adapter_item_footer;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public FooterItem setState(int state) {
        this.state = state;
        return this;
    }

    /**
     * state starts at 0, so a new footer reports loading until setState changes it.
     */
    public boolean isLoading() {
        return state == 0;
    }

    public boolean isNoMore() {
        return state == 2;
    }

    public String getText() {
        // Only 0 to 2 are valid indexes; any other state throws ArrayIndexOutOfBoundsException
        // here.
        return TEXTS[state];
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
