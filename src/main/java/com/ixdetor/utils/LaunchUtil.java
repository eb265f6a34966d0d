/*
 * Opens the screen that matches a page address. Goods pages open GoodsWebActivity, cart pages open
 * ShopCarWebActivity, and every other address opens the generic WebActivity. Each activity
 * receives the address in the "url" extra.
 */
package com.ixdetor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdetor.activity.GoodsWebActivity;
import com.ixdetor.activity.ShopCarWebActivity;
import com.ixdetor.activity.WebActivity;

/**
 * 按网页地址打开页面
 */
public class LaunchUtil {

    public static void launchActivityByUrl(Context context, String url) {
        Class<?> cls;
        // These are substring tests, so the goods check wins when both markers appear, and a null
        // url throws here.
        if (url.contains("front/#/goods")) {
            cls = GoodsWebActivity.class;
        } else if (url.contains("front/#/cart")) {
            cls = ShopCarWebActivity.class;
        } else {
            cls = WebActivity.class;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        // A context that is not an activity, such as the application, needs the new-task flag
        // before it can start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
