package com.lanvedor;

import android.app.Application;

import app.dispatch.AppComponent;

/**
 * The Application: builds the one AppComponent when the process starts.
 */
public class App extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
    }
}
