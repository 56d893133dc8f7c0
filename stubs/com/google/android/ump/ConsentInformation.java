// Stand-in for the consent SDK, which is not served: no consent service can be had here. An update
// needs no consent form, so it succeeds on the main thread and ads may be requested after it.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import formerror.ConsentError;

public final class ConsentInformation {
    private boolean updated;

    /** Told that the update finished, with the error of a form, null when there was none. */
    public interface OnConsentInfoUpdateListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }

    /** Told that the update failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onError(ConsentError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateListener updateListener, OnConsentInfoUpdateFailureListener failureListener) {
        // Activity, params and the failure listener go unused, so an update here never fails,
        // unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.updated = true;
            updateListener.onConsentInfoUpdateFailure(null);
        });
    }

    public boolean canRequestAds() {
        return this.updated;
    }
}
