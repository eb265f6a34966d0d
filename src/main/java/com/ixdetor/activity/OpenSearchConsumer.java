/*
 * Opens SearchActivity on the search route under Constant.WEB_HOST, whatever item is emitted. The
 * item itself is ignored.
 */
package com.ixdetor.activity;

import android.content.Intent;

import com.ixdetor.utils.Constant;

import io.reactivex.functions.Consumer;

/**
 * 打开搜索页面
 */
final class OpenSearchConsumer implements Consumer<Object> {
    private final SearchWebActivity activity;

    OpenSearchConsumer(SearchWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Intent intent = new Intent(activity.mContext, SearchActivity.class);
        intent.putExtra("url", Constant.WEB_HOST + "front/#/search");
        activity.startActivity(intent);
    }
}
