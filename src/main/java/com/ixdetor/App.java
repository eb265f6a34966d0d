/*
 * Application class that initialises Realm once when the process starts, before any activity is
 * created.
 */
package com.ixdetor;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
