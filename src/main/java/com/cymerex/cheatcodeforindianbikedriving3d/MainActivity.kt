/*
 * Runs the app's main screen: it sets up a horizontal chip list of catalog categories above a
 * vertical list of cheat items, both built from ItemCatalog, and wires the toolbar menu to a
 * search box and two outside links. On Android 13 and later it asks for notification permission.
 * When a network with internet access is present, it starts Mobile Ads and asks the User Messaging
 * Platform for consent. The result is handed to listener objects that receive this activity. The
 * public lateinit fields (cheatAdapter, cheatList, alertDialog, consentInformation) are assigned
 * only inside onCreate or gatherConsent, so reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.recyclerview.widget.LinearLayoutManager

import app.catalog.CheatItem
import app.catalog.ItemCatalog
import app.cheat.ui.CheatListAdapter
import app.cheat.ui.ChipListAdapter
import app.ui.AdsInitListener
import app.ui.CheatSearchListener
import app.ui.ConsentErrorLogger
import app.ui.ConsentUpdateListener
import app.ui.DialogDismissListener
import app.ui.NotificationPermissionListener

import com.cymerex.cheatcodeforindianbikedriving3d.databinding.MainBinding

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import interstitial.InterstitialAdBase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MainActivity : AppCompatActivity() {
    lateinit var cheatAdapter:CheatListAdapter
    private lateinit var mainBinding: MainBinding
    lateinit var adHelper: InterstitialAdBase
    lateinit var alertDialog: AlertDialog
    private lateinit var chipsRecyclerAdapter:ChipListAdapter
    @JvmField var selectedFilter:String = "all"
    @JvmField val logTag = "MainActivity"
    /**
     * With a SupervisorJob, a failed child coroutine does not cancel its siblings or the scope;
     * the scope runs on the main thread.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    lateinit var consentInformation: ConsentInformation
    lateinit var cheatList: ArrayList<CheatItem>

    /**
     * Activity-result launchers must be registered before the activity is started, so this is done
     * in a property initializer, which runs at construction.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        mainBinding = MainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        setSupportActionBar(mainBinding.toolbar)
        // Sets up the shared analytics instance
        Firebase.analytics
        chipsRecyclerAdapter = ChipListAdapter(
            ItemCatalog.categories,this
        )
        mainBinding.chipsRecycler.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mainBinding.chipsRecycler.adapter = chipsRecyclerAdapter
        cheatList = ItemCatalog.items
        mainBinding.cheatsRecycler.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        cheatAdapter = CheatListAdapter(cheatList,this,this)
        mainBinding.cheatsRecycler.adapter = cheatAdapter

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This is true only after an earlier denial, so the explanation dialog comes first
                // and its Ok button hands off to NotificationPermissionListener. On a first
                // request, the system prompt is launched directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setTitle("Notification Permission")
                    builder.setMessage("We need permission to show notifications about app updates and new cheat codes.")
                    val okListener = NotificationPermissionListener(
                        this
                    )
                    builder.setPositiveButton("Ok", okListener)
                    val dismissListener = DialogDismissListener()
                    builder.setNegativeButton("Cancel", dismissListener)
                    builder.create().show()
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        // The dialog is built before the network check because initializeAds shows it; it is not
        // cancelable, so back presses cannot close it.
        val dialogAlertBuilder = AlertDialog.Builder(this)
        dialogAlertBuilder.setMessage("Loading ad....")
        alertDialog = dialogAlertBuilder.create()
        alertDialog.setCancelable(false)
        // On API 29 and later the active network's capabilities are checked. A null network or
        // null capabilities makes the safe call yield null, which is not true, so the offline
        // branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val cManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cManager.activeNetwork
            val actCap = cManager.getNetworkCapabilities(network)
            if (actCap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            ) {
                initializeAds()
                gatherConsent()
            }else{
                // Offline, both ads and consent are skipped for this launch.
                alertDialog.dismiss()
            }
        } else {
            // Before API 29 the older NetworkInfo check is used; activeNetworkInfo is null when
            // there is no default network.
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                initializeAds()
                gatherConsent()
            }else{
                alertDialog.dismiss()
            }
        }

        // Chains onto the messaging client's pending task
        Firebase.messaging.token.onSuccessTask {
            Tasks.forResult(it)
        }.addOnFailureListener {
            // A failed token lookup is only logged; a success passes the token through unchanged
            // via Tasks.forResult.
            Log.i("MainActivity","token retrieval failed $it")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.option_menu, menu)

        // The searchCheat item's action view must be a SearchView, or this cast throws
        // ClassCastException.
        val searchItem = menu!!.findItem(R.id.searchCheat)
        val searchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(CheatSearchListener(this))
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.instaPageLink -> {
                // startActivity throws ActivityNotFoundException when no app can open the link;
                // the catch turns that into a toast. Both menu branches return true, so the item
                // counts as handled either way.
                try {
                    val instaUri =
                        Uri.parse("https://instagram.example/app_profile/")
                    val instaIntent = Intent(Intent.ACTION_VIEW, instaUri)
                    startActivity(instaIntent)
                } catch (e: Exception) {
                    Toast.makeText(this,
                        "Instagram app or browser not found!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                true
            }
            R.id.shareApp -> {
                try {
                    // The market: scheme is served only by a store app, so without one the same
                    // catch path shows a toast.
                    val marketUri =
                        Uri.parse("market://details?id=com.example.cheatcodeforindianbikedriving3d")
                    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                    startActivity(marketIntent)
                } catch (e: Exception) {
                    Toast.makeText(this,
                        "play store not installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
    /**
     * The loading dialog appears before initialization starts; AdsInitListener receives the
     * completion callback along with this activity.
     */
    private fun initializeAds(){
        alertDialog.show()
        val onAdsInitListener = AdsInitListener(this)
        MobileAds.initialize(this, onAdsInitListener)
    }
    /**
     * setTagForUnderAgeOfConsent(true) marks the consent request as being for a user under the age
     * of consent.
     */
    private fun gatherConsent() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(true)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // ConsentUpdateListener handles the update callback and ConsentErrorLogger the failure.
        val onConsentInfoListener =
            ConsentUpdateListener(this)
        val onConsentInfoFailureListener =
            ConsentErrorLogger(this)
        // The update runs asynchronously: success goes to ConsentUpdateListener and failure to
        // ConsentErrorLogger.
        consentInformation.requestConsentInfoUpdate(this,params,onConsentInfoListener,onConsentInfoFailureListener)
        consentInformation.canRequestAds()
    }
}
