/*
 * Base activity that, on creation, stores itself as mContext, opens a RealmManager over the
 * default Realm instance, sets the content view through data binding from the subclass's
 * getLayoutId, and then hands control to initData. The Realm wrapper is closed in onDestroy before
 * the superclass call, so subclasses can use realm only between initData and onDestroy.
 */
package com.base.library;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.base.library.manager.RealmManager;

import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public RealmManager realm;
    private ViewDataBinding viewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        realm = new RealmManager(Realm.getDefaultInstance());
        // getLayoutId runs before initData, so it must not depend on anything initData sets up.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}
