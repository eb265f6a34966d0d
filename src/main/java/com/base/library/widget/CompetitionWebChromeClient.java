/*
 * WebChromeClient subclass for the com.tencent.smtt.sdk web view that overrides nothing, so it
 * behaves exactly like its parent.
 */
package com.base.library.widget;

import com.tencent.smtt.sdk.WebChromeClient;

public class CompetitionWebChromeClient extends WebChromeClient {
}
