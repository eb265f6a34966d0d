package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng share SDK's entry point: no social app answers here, so there is no
 * activity result to hand on.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty in this stub. The Umeng SDK passes the result on to the platform handler that started
     * the share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
