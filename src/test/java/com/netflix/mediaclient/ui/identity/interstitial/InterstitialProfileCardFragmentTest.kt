package com.netflix.mediaclient.ui.identity.interstitial

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The interstitial's profile card, a screen of the gamer-handle flow, inflates its layout and shows the profile's name. */
@RunWith(RobolectricTestRunner::class)
class InterstitialProfileCardFragmentTest {

    @Test
    fun inflatesItsLayoutAndShowsTheProfileName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = InterstitialProfileCardFragment.newInstance(null, "Player")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val name = fragment.requireView().findViewById<TextView>(R.id.profile_name)!!
        assertEquals("Player", name.text.toString())
    }
}
