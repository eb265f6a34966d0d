package com.umeng.socialize.media;

import android.app.Activity;

/**
 * Stand-in for the Umeng share SDK's Weibo callback screen; Weibo never calls back here.
 */
public class WBShareCallBackActivity extends Activity {
}
