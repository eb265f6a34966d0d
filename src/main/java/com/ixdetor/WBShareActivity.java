/*
 * Subclasses the Umeng share callback activity without adding or overriding any members.
 */
package com.ixdetor;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
