// Stand-in for Firebase Analytics' Kotlin extension: no analytics service can be had here, so the
// shared instance sends nothing.
package com.google.firebase.analytics.ktx

import com.google.firebase.ktx.Firebase

/**
 * No methods here, unlike the real class, which logs events.
 */
object FirebaseAnalytics

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics
