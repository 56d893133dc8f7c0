/*
 * Robolectric tests of the ad and consent flow around MainActivity. Each test first fixes whether
 * the active network reports internet access, then launches the activity. An online start runs ad
 * initialization, the interstitial and the consent update, and an offline start skips them. Other
 * tests drive the listeners and TemplateView directly and check log lines under the MainActivity
 * tag, the loading dialog and adHelper.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import adcore.AdRequestInfo
import adoptions.AdOptions
import adsinit.InitStatus
import app.ui.AdsInitListener
import app.ui.ConsentErrorLogger
import app.ui.InterstitialLoadCallback
import com.cymerex.cheatcodeforindianbikedriving3d.adtemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.ba
import formerror.ConsentError
import interstitial.InterstitialAdBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Only an online start gives the shadowed active network NET_CAPABILITY_INTERNET, and the
     * capabilities are set before launch so the start sees them.
     */
    private fun startWithNetwork(online: Boolean): MainActivity {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return launchMain()
    }

    private fun logs() = ShadowLog.getLogsForTag("MainActivity").map { it.msg }

    /**
     * Expects exactly one AlertDialog, the loading dialog, to have been shown; single fails
     * otherwise.
     */
    private fun loadingDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()

    /**
     * Reads the public adHelper field by reflection and returns it untyped.
     */
    private fun MainActivity.ad() = MainActivity::class.java.getField("adHelper").get(this)

    @Test
    fun onlineStartShowsTheInterstitialOnceAndAsksForConsent() {
        val activity = startWithNetwork(true)
        // The dialog shown at start has been dismissed once loading ended.
        assertFalse(loadingDialog().isShowing)
        assertTrue("initializeMobileAdsSdk: Ad initialized successfully" in logs())
        assertTrue("Ad dismissed fullscreen content." in logs())
        assertNull(activity.ad())
        // ConsentUpdateListener handled the update, with no error, and ads may be requested.
        assertTrue("null: null" in logs())
        assertTrue(activity.consentInformation.canRequestAds())
    }

    @Test
    fun offlineStartRunsNoAdsNorConsent() {
        val activity = startWithNetwork(false)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertFalse(logs().any { it.startsWith("initializeMobileAdsSdk") })
        // Without a network the consent information is never fetched, so the field stays null.
        assertNull(MainActivity::class.java.getField("consentInformation").get(activity))
    }

    @Test
    fun messagingTokenFailureIsLogged() {
        // An offline start is enough for the token failure to appear in the log.
        startWithNetwork(false)
        assertTrue(logs().any { it.startsWith("token retrieval failed") })
    }

    @Test
    fun emptyAdapterStatusOrFailedLoadDismissTheDialogAndShowNoAd() {
        val activity = startWithNetwork(false)
        activity.alertDialog.show()
        // An empty adapter-status map counts as failed initialization and still dismisses the
        // dialog.
        AdsInitListener(activity).onInitializationComplete(InitStatus(emptyMap()))
        assertFalse(activity.alertDialog.isShowing)
        assertTrue("initializeMobileAdsSdk: Ad initialization failed" in logs())

        activity.alertDialog.show()
        // adHelper is set first, so the test shows that the failed load clears it.
        activity.adHelper = ba()
        // An invalid ad unit makes the load fail, and idle runs the posted callback before the
        // checks.
        InterstitialAdBase.load(activity, "not an ad unit", AdRequestInfo(AdOptions(11)), InterstitialLoadCallback(activity))
        idle()
        assertNull(activity.ad())
        assertFalse(activity.alertDialog.isShowing)
        assertTrue(logs().any { it.startsWith("Failed to load ad interstitial") })
    }

    @Test
    fun consentFailureIsLoggedAsCodeAndMessage() {
        val activity = startWithNetwork(false)
        // Consent errors are logged as code, colon, message: code 3 with "text" gives "3: text".
        ConsentErrorLogger(activity).onError(ConsentError(3, "text"))
        assertTrue("3: text" in logs())
    }

    /**
     * Builds a TemplateView from attributes instead of from a layout. With small, the
     * gnt_template_type attribute picks the small layout; without it the medium one is the
     * default.
     */
    private fun template(small: Boolean): TemplateView {
        val attrs = Robolectric.buildAttributeSet()
        if (small) attrs.addAttribute(R.attr.gnt_template_type, "@layout/small_adlayout")
        val view = TemplateView(RuntimeEnvironment.getApplication(), attrs.build())
        // LayoutInflater calls this once a view from XML has its children.
        TemplateView::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(view)
        return view
    }

    @Test
    fun templateInflatesTheChosenLayoutAndBindsTheAd() {
        // templateTypeName names the inflated template: medium without the attribute, small with
        // it.
        assertEquals("medium_template", template(false).templateTypeName)
        val view = template(true)
        assertEquals("small_template", view.templateTypeName)
        val icon = ColorDrawable()
        // With a rating of 4.0 and an icon image, the rating bar shows 4.0 and the store line is
        // hidden.
        view.setNativeAd(NativeAd("Store", "", "Headline", "Body", "Install", 4.0, NativeAd.Image(icon)))
        assertEquals("Headline", view.findViewById<TextView>(R.id.primary)!!.text)
        assertEquals("Install", view.findViewById<Button>(R.id.cta)!!.text)
        assertEquals("Body", view.findViewById<TextView>(R.id.body)!!.text)
        assertSame(icon, view.findViewById<ImageView>(R.id.icon)!!.drawable)
        val rating = view.findViewById<RatingBar>(R.id.rating_bar)!!
        assertEquals(View.VISIBLE, rating.visibility)
        assertEquals(4.0f, rating.rating)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.store)!!.visibility)
    }

    @Test
    fun withoutARatingTheStoreOrElseTheAdvertiserIsShown() {
        val storeAd = template(false)
        // With no rating and no image, the rating bar and the icon are hidden. Because the
        // advertiser is empty, the store text is shown and registered as storeView.
        storeAd.setNativeAd(NativeAd("Store", "", "Headline", "Body", "Install", null, null))
        val store = storeAd.findViewById<TextView>(R.id.store)!!
        assertEquals("Store", store.text)
        assertSame(store, storeAd.nativeAdView!!.storeView)
        assertEquals(View.GONE, storeAd.findViewById<RatingBar>(R.id.rating_bar)!!.visibility)
        assertEquals(View.GONE, storeAd.findViewById<ImageView>(R.id.icon)!!.visibility)

        val advertiserAd = template(false)
        // With a rating of 0.0 and a non-empty advertiser, the same TextView shows the advertiser
        // and is registered as advertiserView, and storeView stays null.
        advertiserAd.setNativeAd(NativeAd("Store", "Advertiser", "Headline", "Body", "Install", 0.0, null))
        val advertiser = advertiserAd.findViewById<TextView>(R.id.store)!!
        assertEquals("Advertiser", advertiser.text)
        assertSame(advertiser, advertiserAd.nativeAdView!!.advertiserView)
        assertNull(advertiserAd.nativeAdView!!.storeView)
    }
}
