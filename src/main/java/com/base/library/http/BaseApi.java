/*
 * Gives BaseApiClient its base URL, read from the ixdetor.host system property with a fixed
 * fallback, and a 30-second connect timeout.
 */
package com.base.library.http;

import java.util.concurrent.TimeUnit;

public class BaseApi extends BaseApiClient {
    @Override
    protected String getBaseUrl() {
        return System.getProperty("ixdetor.host", "http://203.0.113.10/");
    }

    @Override
    protected long getTimeOut() {
        return 30;
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }
}
