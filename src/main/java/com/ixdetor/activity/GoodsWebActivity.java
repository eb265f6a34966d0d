/*
 * Shows a product page in an X5 WebView loaded from the "url" intent extra. The page sits under
 * its own back button, a share button and a three-tab indicator with 商品, 详情 and 评价. Native
 * controls drive the page by loading javascript: URLs: tapping a tab calls switchDisplay with
 * goods, details or comment, and the share button calls share('android'). The page calls back
 * through JSHook.setShareInfo, which builds a Umeng web share and starts it. onActivityResult
 * hands results to UMShareAPI so the share SDK can finish the round trip.
 */
package com.ixdetor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.base.library.BaseActivity;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityGoodsWebBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 商品详情网页(分享+商品,详情,评价)
 *
 */
public class GoodsWebActivity extends BaseActivity{
    private ActivityGoodsWebBinding activityGoodsWebBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_web;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The binding field must be set before initIndicator, which attaches to its magicIndicator
        // and whose tab listeners load scripts into its webView.
        activityGoodsWebBinding=(ActivityGoodsWebBinding) getViewDataBinding();
        String url=getIntent().getStringExtra("url");
        // Registered under ixdetor before the page loads, so page scripts can call setShareInfo.
        activityGoodsWebBinding.webView.addJavascriptInterface(new JSHook(), "ixdetor");
        activityGoodsWebBinding.webView.loadUrl(url);
        activityGoodsWebBinding.webView.setWebChromeClient(new CompetitionWebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                setTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Grants each geolocation request without storing the decision, so the user never
                // sees a prompt.
                geolocationPermissionsCallback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });
        activityGoodsWebBinding.share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only asks the page to share. The native share starts only if the page then calls
                // JSHook.setShareInfo.
                activityGoodsWebBinding.webView.loadUrl("javascript:share('android')");
            }
        });
        // finish closes the screen directly and does not step back through the WebView history
        // first.
        RxView.clicks(activityGoodsWebBinding.btnBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    finish();
                });
        initIndicator();
    }
    public class JSHook{
        /* 供网页调用，设置分享内容并发起分享 */
        @JavascriptInterface
        public void setShareInfo(String type,String title,String content,String imgUrl,String url){
            SHARE_MEDIA media = null;
            if (type.equals("wx"))media=SHARE_MEDIA.WEIXIN;
            if (type.equals("qq"))media=SHARE_MEDIA.QQ;
            if (type.equals("sina"))media=SHARE_MEDIA.SINA;
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(mContext,imgUrl));  //缩略图
            web.setDescription(content);//描述
            // The share is bound to this activity, which is why onActivityResult below must
            // forward results to the SDK.
            new ShareAction(GoodsWebActivity.this)
                    .setPlatform(media)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }
    /**
     * Receives start, result, error and cancel for every share started by setShareInfo. All four
     * methods are empty, so the outcome is not acted on.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Umeng SDK so it can complete shares whose target app returns
        // through the activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Field initializers run at construction, before initData, so initIndicator and every tab
     * listener share this one helper that tracks the selected tab.
     */
    private  FragmentContainerHelper mFragmentContainerHelper=new FragmentContainerHelper();
    //初始化指示器
    private void initIndicator() {
        // The list order fixes each tab's index, and the switch in the click listener maps indexes
        // 0, 1 and 2 to goods, details and comment.
        final List<String> titles=new ArrayList<>();
        titles.add("商品");
        titles.add("详情");
        titles.add("评价");

        CommonNavigator commonNavigator=new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView=new ColorTransitionPagerTitleView(context);
                // Unselected titles use white_65 and the selected one uses white, and the title
                // view fades between the two as the selection changes.
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_65));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the indicator to the tapped tab before the page is told to switch
                        // its display.
                        mFragmentContainerHelper.handlePageSelected(index);
                        // With three titles the index is always 0 to 2, so one of the cases below
                        // always replaces this empty string.
                        String js = "";
                        // For example, tapping 评价 gives index 2, so js becomes
                        // javascript:switchDisplay('comment').
                        switch (index) {
                            case 0:
                                js = "javascript:switchDisplay('goods')";
                                break;
                            case 1:
                                js = "javascript:switchDisplay('details')";
                                break;
                            case 2:
                                js = "javascript:switchDisplay('comment')";
                                break;
                        }
                        activityGoodsWebBinding.webView.loadUrl(js);
                    }
                });
                return colorTransitionPagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator=new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title text rather than
                // the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(context.getResources().getColor(R.color.white));
                return linePagerIndicator;
            }
        });
        activityGoodsWebBinding.magicIndicator.setNavigator(commonNavigator);
        // No ViewPager is involved, so the indicator moves only when handlePageSelected is called
        // on this helper from the tab listeners.
        mFragmentContainerHelper.attachMagicIndicator(activityGoodsWebBinding.magicIndicator);
    }


}
