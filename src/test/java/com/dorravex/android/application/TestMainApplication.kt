package com.dorravex.android.application

import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp

/**
 * The application Robolectric creates in tests in place of the manifest's MainApplication (it uses a
 * class named Test<Application> when there is one). On a device Firebase's FirebaseInitProvider
 * initialises the default FirebaseApp, and androidx.startup's InitializationProvider the process
 * lifecycle (ProcessLifecycleOwner), before Application.onCreate; Robolectric creates content
 * providers only when they are first used, so this does those steps first. A device has the Android
 * keystore the encrypted customer store needs; Robolectric has none, so the in-memory one stands in.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        FirebaseApp.initializeApp(this)
        InitializationProvider().attachInfo(this, null)
        super.onCreate()
    }
}
