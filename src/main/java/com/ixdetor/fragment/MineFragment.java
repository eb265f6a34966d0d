/*
 * Routes each clickable entry on the "mine" screen to a destination, either a native activity
 * opened by an explicit Intent or a web page opened through LaunchUtil.launchActivityByUrl. Most
 * web targets are built by appending a hash route to Constant.WEB_HOST + "front/#/", so the web
 * front end decides which page renders. The customer-service entry is the exception and uses a
 * fixed absolute address. All wiring happens once in initData, which relies on
 * getViewDataBinding() already returning the binding for the layout named by getLayoutId.
 */
package com.ixdetor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.ixdetor.R;
import com.ixdetor.activity.CompanyAuthActivity;
import com.ixdetor.activity.CouponWebActivity;
import com.ixdetor.activity.SettingActivity;
import com.ixdetor.activity.UserInfoActivity;
import com.ixdetor.databinding.FragmentMineBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class MineFragment extends BaseFragment {

    /**
     * Binding for fragment_mine, assigned at the start of initData and only read inside it.
     */
    private FragmentMineBinding fragmentMineBinding;
    @Override
    public int getLayoutId() {
        // The layout named here must generate FragmentMineBinding, because initData casts to that
        // type; changing one without the other fails with a ClassCastException.
        return R.layout.fragment_mine;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        fragmentMineBinding = (FragmentMineBinding) getViewDataBinding();
        // throttleFirst(1, SECONDS) passes the first click and drops further clicks for one
        // second, so a quick double tap opens one screen rather than two stacked copies.
        RxView.clicks(fragmentMineBinding.userInfo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                    startActivity(intent);
                });

        //待付款
        RxView.clicks(fragmentMineBinding.dfk).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The order entries share the selforders route and differ only in the q value
                    // (pay, sign, comment, return); the "all" entry further down uses the same
                    // route with no q.
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selforders?q=pay");
                });

        //待收货
        RxView.clicks(fragmentMineBinding.dsh).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selforders?q=sign");

                });

        //待评价
        RxView.clicks(fragmentMineBinding.dpj).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selforders?q=comment");

                });

        //退换货
        RxView.clicks(fragmentMineBinding.thh).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selforders?q=return");

                });

        //我的收藏
        RxView.clicks(fragmentMineBinding.mySc).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/like");
                });

        //收货地址
        RxView.clicks(fragmentMineBinding.address).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/consignee?from=self");
                });


        //我的资询
        RxView.clicks(fragmentMineBinding.myZx).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/consultation");
                });
        //我的优惠券
        RxView.clicks(fragmentMineBinding.myYhq).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Coupons go through CouponWebActivity instead of LaunchUtil, and the page
                    // address travels in the "url" extra, so that activity must read the same key.
                    Intent intent = new Intent(mContext, CouponWebActivity.class);
                    intent.putExtra("url",Constant.WEB_HOST+"front/#/selfcoupon");
                    startActivity(intent);
                });

        //我的评论
        RxView.clicks(fragmentMineBinding.myComm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selfcomment");
                });


        //我要分享
        RxView.clicks(fragmentMineBinding.myShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The share route carries platform=android in its query string, unlike the
                    // other routes opened here.
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/share?platform=android");
                });

        //全部
        RxView.clicks(fragmentMineBinding.all).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/selforders");
                });

        //联系客服
        RxView.clicks(fragmentMineBinding.lxkf).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // This address is absolute and does not use Constant.WEB_HOST, so changing the
                    // web host leaves this entry unchanged.
                    LaunchUtil.launchActivityByUrl(mContext,"https://static.meiqia.com/dist/standalone.html?_=t&eid=MEIQIA_ENTERPRISE_ID");
                });

        //设置
        RxView.clicks(fragmentMineBinding.setting).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    startActivity(intent);
                });



        //点击认证
        RxView.clicks(fragmentMineBinding.authInfo).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, CompanyAuthActivity.class);
                    startActivity(intent);
                });


        // Runs after every subscription is set up, and sets the unread count on the dpj entry to 5
        // each time initData runs.
        fragmentMineBinding.dpj.setTextUnread(5);

    }


}
