/*
 * Adds device, app and user identity headers to each request. The IMEI, version name and version
 * code are read once in the constructor, while the device model and OS release are read on each
 * request. The uid and token headers send whatever those fields hold, and both start as "-".
 */
package com.base.library.http;

import android.content.Context;
import android.os.Build;

import com.base.library.manager.RealmManager;
import com.base.library.utils.PackageUtils;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private Context mContext;
    private String imei = "-";
    private String ver = "-";
    private int build;
    private String token = "-";
    private String uid = "-";
    private RealmManager realmManager;

    public HeaderInterceptor(Context context) {
        mContext = context;
        imei = PackageUtils.getIMEI(mContext.getApplicationContext());
        ver = PackageUtils.getVersionName(mContext);
        build = PackageUtils.getVersionCode(mContext);
        realmManager = new RealmManager(Realm.getDefaultInstance());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers ends up carrying two values for it.
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("device", Build.MODEL)
                .addHeader("imei", imei)
                .addHeader("uid", uid)
                .addHeader("token", token)
                .addHeader("ostype", "Android")
                .addHeader("osver", Build.VERSION.RELEASE)
                .addHeader("appver", ver)
                .addHeader("appbuild", "" + build);
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
