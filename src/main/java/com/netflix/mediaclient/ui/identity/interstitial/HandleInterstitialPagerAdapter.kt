/*
 * Supplies the three pages of the interstitial's ViewPager2: position 0 is the handles card, 1 the
 * profile card built from the avatar URL and profile name given at construction, and 2 the games
 * catalog card. The companion fills the message parts used for an out-of-range position when it is
 * first loaded.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HandleInterstitialPagerAdapter(
    f: InterstitialDialogFragment,
    private val avatarUrl: String?,
    private val profileName: String?
) : FragmentStateAdapter(f) {
    override fun getItemCount(): Int {
        return 3 // Number of pages
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..2 throws, with the position placed between the two companion
        // message parts.
        return when (position) {
            0 -> InterstitialHandlesCardFragment()
            1 -> InterstitialProfileCardFragment.newInstance(avatarUrl, profileName)
            2 -> InterstitialGamesCatalogCardFragment()
            else -> throw Exception(messagePrefix + position + messageSuffix)
        }
    }

    companion object {
        private lateinit var messagePrefix: String
        private lateinit var messageSuffix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(stable: Boolean) {
            // With stable true, the false path runs first and then the same two assignments run
            // again.
            if (stable) {
                initStrings(stable = false)
            }
            messagePrefix = InterstitialDialogFragment.decryptString("")
            messageSuffix = InterstitialDialogFragment.decryptString("")
        }
    }
}
