package com.solvivan.newrebus.shared;

import android.app.Application;

/**
 * The app's Application, reachable from code that has no Context. Analytics itself is a service
 * that this app does not include.
 */
public class AnalyticsApp extends Application {

    private static AnalyticsApp instance;

    public static AnalyticsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the Application is created.
        // GameSession.getPuzzles relies on it.
        instance = this;
    }
}
