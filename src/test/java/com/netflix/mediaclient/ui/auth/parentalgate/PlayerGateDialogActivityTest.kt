package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapters.ItemAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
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
import unnamed.StringTable1
import java.util.Calendar

/**
 * The game's parental-gate request opens the gate screen and waits for the result it ends with.
 * The screen's location shares its (blank) extra name with the session key, so it always asks for the
 * game's own location, which no config here guards: the gate lets the player through without a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerGateDialogActivityTest {

    @After
    fun clearTestConfig() {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = false
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun gateScreenOpensInItsOwnTaskAndHandsItsResultToTheWaitingRequest() {
        val app = RuntimeEnvironment.getApplication()
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            PlayerGateDialogActivity.showParentalGateAndWaitForResult(app, PlayerGateLocation.PARENTAL_GATE, "gate-1", true)
        }

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerGateDialogActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        Robolectric.buildActivity(PlayerGateDialogActivity::class.java, intent).setup().destroy()

        assertEquals(ParentalGateResult.Passed, result.getCompleted())
    }

    @Test
    fun wrongBirthYearsUpToTheConfiguredLimitCancelTheGate() {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = true // 3 tries, ages 18 to 125
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var cancelled = false
        var passedYear: Int? = null
        PlayerGateDialog.showIfConfigured(host.supportFragmentManager, PlayerGateLocation.PLAYBACK_START,
            onDialogCancelled = { cancelled = true }) { passedYear = it }
        // Not idling the looper: the PIN field's composition keeps asking for frames.
        host.supportFragmentManager.executePendingTransactions()

        val dialog = host.supportFragmentManager.fragments.single() as PlayerGateDialog
        val viewModel = ViewModelProvider(dialog)[PlayerGateViewModel::class.java]
        val tooYoung = (Calendar.getInstance().get(Calendar.YEAR) - 10).toString()
        repeat(2) { viewModel.updateBirthYear(tooYoung, "again") }
        assertFalse(cancelled)
        viewModel.updateBirthYear(tooYoung, "again")
        host.supportFragmentManager.executePendingTransactions()

        assertTrue(cancelled)
        assertNull(passedYear)
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun dialogShownWithoutAConfigClosesAndLetsThePlayerThrough() {
        // No test flag and no platform here: the provider has no config.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var passedYear: Int? = null
        PlayerGateDialog().apply {
            setListener(object : PlayerGateViewModel.Listener {
                override fun onBirthYearValidated(birthYear: Int) { passedYear = birthYear }
                override fun onDialogCancelled() {}
            })
        }.show(host.supportFragmentManager, "gate")
        host.supportFragmentManager.executePendingTransactions()

        assertEquals(0, passedYear)
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }

    /** The provider's mapping (PlayerGateConfigProviderImpl.kt:57-59); its config can't be had here without the platform. */
    @Test
    fun configsGateLocationsNameThePlacesTheGateIsAskedFor() {
        val key = StringTable1::decodeChunk1
        val config = ItemAdapter2.obj().fromJson(
            MapJsonReader(mapOf(key(8663) to mapOf(key(8563) to listOf(key(20492), key(20498), key(1))))),
            CustomScalarAdapters.Empty,
        )

        val locations = config.ngpPlayerGateConfig!!.gateLocations?.mapNotNull(PlayerGateLocation.Companion::fromGateLocation)

        assertEquals(listOf(PlayerGateLocation.SIGN_IN, PlayerGateLocation.GAMES_MENU), locations)
    }
}
