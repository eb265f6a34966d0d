/*
 * Builds the app's main screen: four fragments in a fixed order are placed in a view pager, and a
 * radio group selects the page. Each radio id maps to a pager index (home 0, class 1, shopping
 * cart 2, mine 3), so the order in initFragment must match those indexes. The status bar is tinted
 * only on API 21 and above.
 */
package com.ixdetor.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.base.library.BaseActivity;
import com.base.library.adapter.HomeFragmentPagerAdapter;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityMainBinding;
import com.ixdetor.fragment.ClassFragment;
import com.ixdetor.fragment.HomeFragment;
import com.ixdetor.fragment.MineFragment;
import com.ixdetor.fragment.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    private ActivityMainBinding activityMainBinding;
    private List<Fragment> homeFragmentList;
    private HomeFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityMainBinding = (ActivityMainBinding) getViewDataBinding();
        setBarColor(R.color.black3);
        // initFragment must run before the adapter is built, because the adapter is handed
        // homeFragmentList.
        initFragment();
        pagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(),homeFragmentList);
        activityMainBinding.homeViewPager.setAdapter(pagerAdapter);
        // With four pages no page is more than three away from another, so a limit of 4 keeps
        // every fragment alive once created and switching tabs does not rebuild it.
        activityMainBinding.homeViewPager.setOffscreenPageLimit(4);
        activityMainBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.home) {
                    // The false argument jumps to the page without the slide animation.
                    activityMainBinding.homeViewPager.setCurrentItem(0, false);
                }
                if (checkedId == R.id.clazz) {
                    activityMainBinding.homeViewPager.setCurrentItem(1, false);
                }
                if (checkedId == R.id.shop_car) {
                    activityMainBinding.homeViewPager.setCurrentItem(2, false);
                }
                if (checkedId == R.id.mine) {
                    activityMainBinding.homeViewPager.setCurrentItem(3, false);
                }
            }
        });
    }

    private void initFragment() {
        homeFragmentList = new ArrayList<>();
        homeFragmentList.add(new HomeFragment());
        homeFragmentList.add(new ClassFragment());
        homeFragmentList.add(new ShoppingCartFragment());
        homeFragmentList.add(new MineFragment());
    }

    //设置状态栏颜色
    private void setBarColor(int id){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // setStatusBarColor only takes effect when the window draws the system bar
                // backgrounds, which this flag enables.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(id));
            }

        }catch (Exception e){
            // Any exception, such as a missing color resource, is only logged and the status bar
            // keeps its default color.
            e.printStackTrace();
        }
    }
}
