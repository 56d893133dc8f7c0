// Stand-in for the consent SDK, which is not served: no consent service can be had here.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // A fresh instance per call; the real one keeps consent state app-wide.
        return new ConsentInformation();
    }
}
