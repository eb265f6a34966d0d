/*
 * Drives the user API through sending a code, signing up and logging in against Host.SERVER. It
 * then reads back each HTTP exchange the Chuck provider logged, to check that every request
 * carried the common query parameters and headers.
 */
package com.ixdetor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.base.library.http.ApiException;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import io.reactivex.observers.TestObserver;

import shop.ApiServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    /**
     * Blocks until the observer has completed or errored, so the assertion chain that follows sees
     * the finished stream rather than an empty one.
     */
    private static <T> TestObserver<T> await(TestObserver<T> o) throws InterruptedException {
        Host.waitFor(o::isTerminated);
        return o;
    }

    @Test
    public void registerAndLoginAgainstServerWithCommonParams() throws Exception {
        // Eleven digits taken from the clock: a nanoTime ending in 123456789 gives 13723456789.
        // Reruns against a server that keeps its users therefore do not hit an already registered
        // number.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        ApiServer server = Host.SERVER;
        // Registers the logging provider under this authority so that its recorded transactions
        // can be queried at the end of the test.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.ixdetor.chuck.provider");
        Context context = RuntimeEnvironment.getApplication();
        UserApi api = UserApi.getInstance(context);
        await(api.identifyingCode(phone).test()).assertNoErrors().assertComplete();
        String code = server.lastCode(phone);
        assertNotNull(code);
        // Prefixing x guarantees a wrong code, and it must surface as an ApiException carrying the
        // server's message.
        await(api.register(phone, "pw123", "x" + code).test())
                .assertError(e -> e instanceof ApiException && "验证码错误".equals(e.getMessage()));
        await(api.register(phone, "pw123", code).test()).assertNoErrors().assertComplete();
        TestObserver<UserBean> login = await(api.login(phone, "pw123").test()).assertNoErrors().assertValueCount(1);
        assertNotNull(login.values().get(0).id);

        Cursor c = context.getContentResolver().query(ChuckContentProvider.TRANSACTION_URI, null, null, null, null);
        // Four requests went out: send code, rejected register, accepted register and login. The
        // rejected call is logged too.
        assertEquals(4, c.getCount());
        while (c.moveToNext()) {
            Uri url = Uri.parse(c.getString(c.getColumnIndexOrThrow("url")));
            assertNotNull(url.getQueryParameter("timestamp"));
            assertEquals(Build.BRAND + Build.MODEL, url.getQueryParameter("devicemark"));
            JSONArray list = new JSONArray(c.getString(c.getColumnIndexOrThrow("requestHeaders")));
            StringBuilder headers = new StringBuilder();
            for (int i = 0; i < list.length(); i++) {
                // Flattens the header list into name=value; pairs, so a needle such as
                // ostype=Android; matches only that exact value.
                headers.append(list.getJSONObject(i).getString("name")).append('=')
                        .append(list.getJSONObject(i).getString("value")).append(';');
            }
            for (String h : new String[]{"device=", "imei=", "uid=", "token=", "ostype=Android;", "osver=", "appver=1.0;", "appbuild=1;"}) {
                assertTrue(headers + " lacks " + h, headers.toString().contains(h));
            }
        }
        c.close();
    }
}
