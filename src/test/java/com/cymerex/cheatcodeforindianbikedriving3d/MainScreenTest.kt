/*
 * Robolectric tests of the main screen's category chips, search box and row types, reading state
 * from MainActivity.cheatAdapter and from bound view holders. Chip clicks and searches are
 * followed by idle, so posted updates land before the checks. ItemCatalog.categories is shared and
 * mutable, so each test resets it afterwards.
 */
package com.cymerex.cheatcodeforindianbikedriving3d

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ItemCatalog
import app.cheat.ui.CheatListAdapter
import app.cheat.ui.CheatViewHolder
import app.cheat.ui.ChipViewHolder
import app.cheat.ui.GamezopViewHolder
import app.cheat.ui.HeaderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h1600dp")
class MainScreenTest {
    private fun MainActivity.list(): RecyclerView = findViewById(R.id.cheatsRecycler)!!

    private fun MainActivity.chips(): RecyclerView = findViewById(R.id.chipsRecycler)!!

    private fun MainActivity.shownTypes(): Set<String> = cheatAdapter.cheats.map { it.type }.toSet()

    private fun MainActivity.chip(label: String): ChipViewHolder {
        idle()
        // Looks the chip up by its label in the catalog, relying on the chips keeping catalog
        // order.
        val position = ItemCatalog.categories.indexOfFirst { it.name == label }
        return chips().findViewHolderForAdapterPosition(position) as ChipViewHolder
    }

    private fun MainActivity.click(label: String) {
        chip(label).chip.performClick()
        idle()
    }

    @After
    fun chooseAllAgain() {
        // Leaves only the first chip, All, selected, so no test sees another test's choice.
        ItemCatalog.categories.forEachIndexed { i, category -> category.selected = i == 0 }
    }

    @Test
    fun launchShowsTitleChipsAndEachRowType() {
        val activity = launchMain()
        assertEquals("Cheat Codes", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // Twelve chips, with All checked at launch.
        assertEquals(12, activity.chips().adapter!!.itemCount)
        val all = activity.chip("All")
        assertTrue(all.chip.isChecked)

        val list = activity.list()
        assertEquals(ItemCatalog.items.size, list.adapter!!.itemCount)
        // Row 0 is plain, row 3 has a link, row 5 is the "***" game card.
        val plain = activity.row(0) as CheatViewHolder
        assertEquals("Rgs tool Superman character", plain.titleView.text.toString())
        // The code keeps the space that follows the dash.
        assertEquals(" pm11", plain.codeView.text.toString())
        val header = activity.row(3) as HeaderViewHolder
        assertEquals("Player mod Mr Beast", header.titleView.text.toString())
        assertTrue(activity.row(5) is GamezopViewHolder)
    }

    @Test
    fun chipFiltersByKeyAndChecksOnlyThatChip() {
        val activity = launchMain()
        activity.click("Bikes")
        // The filter is the category key, not its label.
        assertEquals("bike", activity.selectedFilter)
        assertEquals(setOf("bike"), activity.shownTypes())
        assertEquals(listOf("Bikes"), ItemCatalog.categories.filter { it.selected }.map { it.name })

        // "RG tools" carries the key "rgs_tool": its label would match nothing.
        activity.click("RG tools")
        assertEquals(setOf("rgs_tool"), activity.shownTypes())

        activity.click("All")
        // All brings back the whole catalog, in its order.
        assertEquals(ItemCatalog.items, activity.cheatAdapter.cheats)
        assertTrue(activity.chip("All").chip.isChecked)
    }

    private fun MainActivity.search(): SearchView {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        return toolbar.menu.findItem(R.id.searchCheat).actionView as SearchView
    }

    @Test
    fun searchShowsMatchesWithinTheChosenChip() {
        val activity = launchMain()
        val search = activity.search()
        search.setQuery("JETPACK", false)
        // Matching ignores case: "JETPACK" finds two codes.
        assertEquals(listOf("Jetpack - 320", "Mini jetpack - 330"), activity.cheatAdapter.cheats.map { it.code })

        activity.click("Car")
        // With the Car chip chosen, the search only looks inside car rows.
        search.setQuery("thar", false)
        assertEquals(setOf("car"), activity.shownTypes())
        assertEquals(listOf("Thar Vox - 9991", "Thar - 9191", "Thar - 9090", "Thar monster truck - 09090"), activity.cheatAdapter.cheats.map { it.code })
        val row = activity.row(1) as CheatViewHolder
        // A row's title is the code's text before the dash, trimmed.
        assertEquals("Thar", row.titleView.text.toString())
    }

    @Test
    fun starQueryAndNoMatchLeaveTheListAsItIs() {
        val activity = launchMain()
        val search = activity.search()
        search.setQuery("tractor", false)
        val before = activity.cheatAdapter.cheats
        search.setQuery("*tractor", false)
        // A query starting with * and a query matching nothing both keep the very same list
        // object, which the test checks by identity.
        assertTrue(before === activity.cheatAdapter.cheats)
        search.setQuery("no such cheat", false)
        assertTrue(before === activity.cheatAdapter.cheats)
    }

    @Test
    fun rowTypeFollowsStarsThenLink() {
        val adapter = launchMain().list().adapter as CheatListAdapter
        val types = ItemCatalog.items.indices.map { adapter.getItemViewType(it) }
        ItemCatalog.items.forEachIndexed { i, item ->
            val expected = if (item.code == "***") 1 else if (item.link.isNotEmpty()) 2 else 0
            assertEquals(item.code, expected, types[i])
        }
        // Guards that the catalog really has all three kinds of row.
        assertTrue(types.containsAll(listOf(0, 1, 2)))
    }
}
