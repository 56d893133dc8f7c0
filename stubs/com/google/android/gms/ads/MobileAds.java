// Stand-in for the ad SDK: no ad service can be had here. Initialization completes on the main
// thread with the SDK's own adapter marked ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import adsinit.InitStatus;
import adsinit.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitStatus status = new InitStatus(Collections.singletonMap(MobileAds.class.getName(), "READY"));
        // The context goes unused here; the real SDK initializes with it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
