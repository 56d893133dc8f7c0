/*
 * Robolectric tests of where taps and menu items lead from MainActivity. Each click's started
 * intent is read from the activity shadow, and the detail screen is built from that intent.
 * Turning on activity checks makes starts with no matching handler fail, which drives the code's
 * fallback toasts. The notification permission flow is checked with and without the rationale.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import app.catalog.ItemCatalog
import app.cheat.ui.CheatClickListener
import app.cheat.ui.CheatViewHolder
import app.cheat.ui.HeaderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h1600dp")
class NavigationTest {
    /**
     * Returns and consumes the next intent the activity started, or null if there is none.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * From here on, starting an activity that nothing resolves throws, as on a device without that
     * app.
     */
    private fun noAppTakesViews() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

    @Test
    fun plainRowOpensTheDetailScreenWithTheItem() {
        val activity = launchMain()
        activity.row(1).itemView.performClick()
        val intent = activity.started()
        assertEquals(CheatInformationActivity::class.java.name, intent.component!!.className)
        // A plain row sends its icon resource as id and its type as cheatType.
        assertEquals(2131820676, intent.getIntExtra("id", 0))
        assertEquals("car", intent.getStringExtra("cheatType"))

        val detail = Robolectric.buildActivity(CheatInformationActivity::class.java, intent).setup().get()
        assertEquals("Scorpio N", detail.findViewById<TextView>(R.id.titleView)!!.text.toString())
        // The detail screen trims the title but not the code, hence the trim here.
        assertEquals("5309", detail.findViewById<TextView>(R.id.codeView)!!.text.toString().trim())
    }

    @Test
    fun rowWithoutIconSendsNoIdAndTheVideoRowOpensItsPage() {
        val activity = launchMain()
        activity.row(ItemCatalog.items.indexOfFirst { it.code == "MoreNpc - 12345" }).itemView.performClick()
        val intent = activity.started()
        // That row has no icon, so no id extra is sent and the detail screen skips the icon load.
        assertFalse(intent.hasExtra("id"))
        assertEquals("MoreNpc - 12345", intent.getStringExtra("cheatcode"))

        // Row 4 is the video row: it starts an ACTION_VIEW intent, and without a handler a toast
        // reports it.
        activity.row(4).itemView.performClick()
        assertEquals(Intent.ACTION_VIEW, activity.started().action)
        noAppTakesViews()
        activity.row(4).itemView.performClick()
        assertEquals("Youtube not installed!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun headerCardOpensTheDetailScreenAndItsButtonCopiesTheLink() {
        val activity = launchMain()
        val header = activity.row(3) as HeaderViewHolder
        header.itemView.performClick()
        val intent = activity.started()
        assertEquals(CheatInformationActivity::class.java.name, intent.component!!.className)
        // The header card opens the same detail screen but flags it with isPlugin.
        assertTrue(intent.getBooleanExtra("isPlugin", false))

        // The card's button copies the item's link, not its code, and confirms with a toast.
        header.itemView.findViewById<Button>(R.id.headerActionButton)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(ItemCatalog.items[3].link, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun gameCardOpensItsPageInACustomTab() {
        val activity = launchMain()
        val card = activity.row(5).itemView
        card.findViewById<Button>(R.id.playGamesButton)!!.performClick()
        val intent = activity.started()
        // The play button goes through a custom tab, whose intent carries the session extra.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals("www.gamezop.com", intent.data!!.host)
        // Tapping the card itself opens the same page.
        card.performClick()
        assertEquals(intent.data, activity.started().data)

        noAppTakesViews()
        card.performClick()
        assertEquals("Something went wrong, please try again !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun optionsMenuOpensTheSocialAndStorePages() {
        val activity = launchMain()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // One item opens a page with ACTION_VIEW; the share item opens a market: URI.
        menu.performIdentifierAction(R.id.instaPageLink, 0)
        assertEquals(Intent.ACTION_VIEW, activity.started().action)
        menu.performIdentifierAction(R.id.shareApp, 0)
        assertEquals("market", activity.started().data!!.scheme)

        // Each menu item has its own toast when nothing can open its link.
        noAppTakesViews()
        menu.performIdentifierAction(R.id.instaPageLink, 0)
        assertEquals("Instagram app or browser not found!", ShadowToast.getTextOfLatestToast())
        menu.performIdentifierAction(R.id.shareApp, 0)
        assertEquals("play store not installed!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notificationPermissionIsAskedForAtStart() {
        val activity = launchMain()
        // With no rationale needed, the permission is requested directly at launch.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    /**
     * Picks the last rationale dialog, recognised by its Cancel button, since a second launch
     * shows another one.
     */
    private fun rationale() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .last { it.getButton(DialogInterface.BUTTON_NEGATIVE).text == "Cancel" }

    @Test
    fun afterADenialTheRationaleDialogComesFirst() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        shadowOf(packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = launchMain()
        // With a rationale due, nothing is requested until the dialog's positive button is
        // pressed.
        assertNull(shadowOf(activity).lastRequestedPermission)
        rationale().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        val second = launchMain()
        val dialog = rationale()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancel dismisses the dialog and requests nothing.
        idle()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(second).lastRequestedPermission)
    }

    @Test
    fun tapsWithoutABoundPositionDoNothing() {
        val activity = launchMain()
        // Drops the starts made during launch, so only these taps count.
        shadowOf(activity).clearNextStartedActivities()
        val view = View(activity)
        // These holders were never bound to a RecyclerView, so they have no adapter position, and
        // each listener ignores the tap.
        CheatClickListener(HeaderViewHolder(view), activity.cheatAdapter, 0).onClick(view)
        CheatClickListener(HeaderViewHolder(view), activity.cheatAdapter, 1).onClick(view)
        CheatViewHolder(activity.cheatAdapter, activity.layoutInflater.inflate(R.layout.cheat_code_item, null), activity).onClick(view)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())
    }
}
