/*
 * Calls MenuActivity.createMenuFragment directly, without starting the activity. It checks which
 * fragment type comes back for a discovery menu setting and for null. It also checks that the
 * setting is placed in the fragment's arguments.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: the SDK menu hosts the discovery menu for a discovery page and the settings menu otherwise. */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    @Test
    fun discoveryPageOpensTheDiscoveryMenu() {
        val fragment = MenuActivity.createMenuFragment(MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)

        assertTrue(fragment is DiscoveryMenuFragment)
        // Looks through every argument value, because no argument key is fixed here.
        assertTrue(fragment.requireArguments().values().contains(MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY))
    }

    @Test
    fun noPageOpensTheSettingsMenu() {
        assertTrue(MenuActivity.createMenuFragment(null) is MenuFragment)
    }

    /**
     * Lists each value in the bundle; get(String) is deprecated, hence the suppression.
     */
    private fun android.os.Bundle.values(): List<Any?> = keySet().map {
        @Suppress("DEPRECATION")
        get(it)
    }
}
