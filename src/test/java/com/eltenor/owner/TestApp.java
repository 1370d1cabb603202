package com.eltenor.owner;

import com.eltenor.owner.testing.AppTesting;

/**
 * The app under the tests: Robolectric makes each test's Application from the class named Test + the manifest's
 * application class, when there is one, and terminates it after the test; then AppTesting.closeScreens shuts what
 * the test left showing.
 */
public class TestApp extends App {

    @Override
    public void onTerminate() {
        AppTesting.closeScreens();
        super.onTerminate();
    }
}
