/*
 * Robolectric tests cover the library helpers: date formatting, string checks, JSON round trips,
 * Realm list conversion, logging through Logger, RealmManager writes and queries, ApiUtil result
 * unwrapping, and the token and sign OkHttp interceptors. Each test checks outputs for specific
 * inputs, including edge cases such as empty strings, duplicate keys and failing batches.
 * Interceptors run through a real OkHttpClient whose last interceptor answers locally, so no
 * network is needed.
 */
package com.base.library;

import android.os.SystemClock;
import android.util.Log;

import com.alibaba.fastjson.TypeReference;
import com.base.library.http.ApiException;
import com.base.library.http.ApiUtil;
import com.base.library.http.HttpResult;
import com.base.library.http.SignInterceptor;
import com.base.library.http.TokenInterceptor;
import com.base.library.manager.RealmManager;
import com.base.library.utils.DateUtil;
import com.base.library.utils.JsonUtils;
import com.base.library.utils.LogUtils;
import com.base.library.utils.RealmUtils;
import com.base.library.utils.StringUtils;
import com.ixdetor.bean.UserBean;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.base.library.utils")
public class UtilsTest {

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string into a Date and formats its millis relative to the
     * current clock.
     */
    private static String ago(String time) {
        return DateUtil.formatTime(DateUtil.strToDate(time).getTime());
    }

    @Test
    public void dateUtilFormatsDatesAndAges() {
        long now = DateUtil.strToDate("2024-06-15 12:00:00").getTime();
        assertEquals("2024-06-15", DateUtil.getStringYMD(new Date(now)));
        // The string overload returns month, day, hour and minute for a full timestamp, and an
        // empty string for empty or differently formatted input.
        assertEquals("03-04 05:06", DateUtil.formatTime("2024-03-04 05:06:07"));
        assertEquals("", DateUtil.formatTime(""));
        assertEquals("", DateUtil.formatTime("2024/03/04"));
        // 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s, giving the zero-padded "01:02:03".
        assertEquals("01:02:03", DateUtil.getHMs(3723000));
        // Fixes Robolectric's clock at now, so the millis overload measures ages from that
        // instant.
        SystemClock.setCurrentTimeMillis(now);
        // 10 s ago gives the just-now text, and 5 min 1 s ago rounds down to 5 minutes.
        assertEquals("刚刚", DateUtil.formatTime(now - 10000));
        assertEquals("5分钟前", DateUtil.formatTime(now - 5 * 60000 - 1000));
        // The same day gives today with an unpadded hour. The previous day gives yesterday.
        // Earlier that year gives unpadded month-day and time. A previous year gives only the full
        // date.
        assertEquals("今天8:07", ago("2024-06-15 08:07:00"));
        assertEquals("昨天20:30", ago("2024-06-14 20:30:00"));
        assertEquals("1-2 3:04", ago("2024-01-02 03:04:00"));
        assertEquals("2023-12-31", ago("2023-12-31 23:00:00"));
    }

    @Test
    public void stringJsonRealmAndLogUtils() {
        // A whitespace-only string counts as empty.
        assertTrue(StringUtils.isEmpty(" "));
        assertFalse(StringUtils.isEmpty("a"));
        // An 11-digit number starting with 1 passes. Ten digits, or a leading 2, fails.
        assertTrue(StringUtils.isMainMobile("13800138000"));
        assertFalse(StringUtils.isMainMobile("1380013800"));
        assertFalse(StringUtils.isMainMobile("23800138000"));
        assertTrue(StringUtils.isListEmpty(null));
        assertFalse(StringUtils.isListEmpty(Arrays.asList(1)));
        HttpResult<UserBean> result = new HttpResult<>();
        result.data = user("7");
        String json = JsonUtils.getInstance().toJson(result);
        // Serialization writes null fields explicitly, so the unset msg appears as null in the
        // JSON.
        assertTrue(json, json.contains("\"msg\":null"));
        assertEquals("7", JsonUtils.getInstance().fromJson(json, new TypeReference<HttpResult<UserBean>>() {
        }).data.id);
        // An empty RealmList converts to null, not an empty list. A non-empty one converts to an
        // equal list that is a different instance.
        assertNull(RealmUtils.realmToList(new RealmList()));
        RealmList<String> realmList = RealmUtils.listToRealm(Arrays.asList("a", "b"));
        assertEquals(realmList, RealmUtils.realmToList(realmList));
        assertNotSame(realmList, RealmUtils.realmToList(realmList));
        List<String> logged = new ArrayList<>();
        // Records priority, tag and message for every log call. Logger's adapters are global, so
        // they are cleared right after the two calls.
        Logger.addLogAdapter(new LogAdapter() {
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            public void log(int priority, String tag, String message) {
                logged.add(priority + tag + message);
            }
        });
        LogUtils.i("hello");
        LogUtils.e("bad");
        Logger.clearLogAdapters();
        assertEquals(Arrays.asList(Log.INFO + "janedoehello", Log.ERROR + "janedoebad"), logged);
    }

    public static class Counter implements RealmModel {
        public int id;
    }

    private static UserBean user(String id) {
        UserBean user = new UserBean();
        user.id = id;
        return user;
    }

    private static RealmList<UserBean> users(String... ids) {
        RealmList<UserBean> list = new RealmList<>();
        for (String id : ids) {
            list.add(user(id));
        }
        return list;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void realmManagerWritesQueriesAndRollsBackFailures() {
        // Traced store contents. Ids 1 to 3 are inserted, and a second insert of id 1 fails.
        // insertOrUpdate adds id 4 and overwrites id 3. A repeated copyToRealm of id 5 returns
        // null. The batch with ids 6 and 1 fails whole, so id 6 stays absent. The next batch adds
        // ids 6 and 7, giving 7 users in insertion order.
        RealmManager m = new RealmManager(Realm.getDefaultInstance());
        assertTrue(m.insert(user("1")));
        assertFalse(m.insert(user("1")));
        assertTrue(m.insert(users("2", "3")));
        assertTrue(m.insertOrUpdate(users("3", "4")));
        assertEquals("5", m.copyToRealm(user("5")).id);
        assertNull(m.copyToRealm(user("5")));
        assertEquals("5", m.copyToRealmOrUpdate(user("5")).id);
        assertFalse(m.copyToRealm(users("6", "1")));
        assertNull(m.where(UserBean.class).equalTo("id", "6").findFirst());
        assertTrue(m.copyToRealmOrUpdate(users("6", "7")));
        List<UserBean> all = m.copyFromRealm((List<UserBean>) m.findAll(UserBean.class));
        assertEquals(7, all.size());
        assertEquals("7", all.get(6).id);
        // deleteByField works with a String key on UserBean and an int key on Counter. Filtering
        // on the missing field "name" returns false.
        assertTrue(m.deleteByField(UserBean.class, "id", "3"));
        Counter counter = new Counter();
        counter.id = 3;
        m.insert(counter);
        assertTrue(m.deleteByField(Counter.class, "id", 3));
        assertNull(m.findFirst(Counter.class));
        assertFalse(m.deleteByField(UserBean.class, "name", "x"));
        assertEquals(6, m.findAll(UserBean.class).size());
        assertEquals("1", m.copyFromRealm(m.findFirst(UserBean.class)).id);
        assertTrue(m.deleteAll(UserBean.class));
        assertNull(m.findFirst(UserBean.class));
        m.insert(user("8"));
        assertTrue(m.clearDatabase());
        assertEquals(0, m.findAll(UserBean.class).size());
        m.close();
    }

    /**
     * Sends the request through the interceptor under test and then a final interceptor. The final
     * one records the request it receives and returns an empty 200, so the returned Request shows
     * exactly what the tested interceptor passed on.
     */
    private static Request through(Interceptor interceptor, Request request) throws IOException {
        Request[] seen = new Request[1];
        new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            seen[0] = chain.request();
            return new Response.Builder().request(seen[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        }).build().newCall(request).execute().close();
        return seen[0];
    }

    private static TokenInterceptor token(String value) {
        // Supplies the default header key and a fixed value, so each case can change only the
        // token.
        return new TokenInterceptor() {
            public String getTokenKey() {
                return DEFAULT_TOKEN_KEY;
            }

            public String getTokenValue() {
                return value;
            }
        };
    }

    @Test
    public void apiResultsAndInterceptors() throws IOException {
        HttpResult<String> r = new HttpResult<>();
        r.data = "d";
        // With the default code, data is emitted as one value, and null data completes with no
        // value. Code 3 fails with an ApiException that carries msg.
        ApiUtil.flatResult(r).test().assertResult("d");
        r.data = null;
        ApiUtil.flatResult(r).test().assertResult();
        r.code = 3;
        r.msg = "wrong";
        ApiUtil.flatResult(r).test().assertError(e -> e instanceof ApiException && "wrong".equals(e.getMessage()));
        Request plain = new Request.Builder().url("http://127.0.0.1/api?b=2&a=1").build();
        // The token is added as the Authorization header. An existing header is left as it is, and
        // an empty token adds nothing. SignInterceptor passes this request on as the same
        // instance.
        assertEquals("t", through(token("t"), plain).header("Authorization"));
        Request signed = plain.newBuilder().header("Authorization", "old").build();
        assertEquals("old", through(token("t"), signed).header("Authorization"));
        assertNull(through(token(""), plain).header("Authorization"));
        assertSame(plain, through(new SignInterceptor(), plain));
    }
}
