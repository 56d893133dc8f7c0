// Stand-in for Firebase's Kotlin entry point: no Firebase service can be had here.
package com.google.firebase.ktx

object Firebase
