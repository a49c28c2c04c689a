package com.netflix.mediaclient.ui.profiles_gate

import activity.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Choosing a profile on the profile gate. */
@RunWith(RobolectricTestRunner::class)
class ProfilesGateViewModelTest {

    private class FakeRepository(
        private val selectStatus: Status = StatusConstants.OK,
        private val refreshStatus: Status = StatusConstants.OK,
    ) : ProfilesGateRepository {
        val selected = ArrayList<Pair<String, String?>>()
        override suspend fun getProfilesList() = ProfilesResult(StatusConstants.OK, emptyList(), null)
        override suspend fun selectProfile(profileGuid: String, pin: String?): SelectProfileResult {
            selected.add(profileGuid to pin)
            return SelectProfileResult(selectStatus, null)
        }
        override suspend fun logout() = LogoutResult(StatusConstants.OK, null)
        override suspend fun refreshProfiles() = refreshStatus
    }

    private fun profile(guid: String, pinLocked: Boolean, handle: String? = "handle"): UserProfile =
        Proxy.newProxyInstance(UserProfile::class.java.classLoader, arrayOf(UserProfile::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> guid
                "getProfileGuid" -> guid
                "isProfilePinLocked" -> pinLocked
                "getFullHandle", "getHandle" -> handle
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        } as UserProfile

    private fun model(repository: ProfilesGateRepository) =
        ProfilesGateViewModel(repository, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun unlockedProfileIsSwitchedToAndClosesTheGate() {
        val repository = FakeRepository()
        val model = model(repository)

        model.selectProfile(profile("guid-1", pinLocked = false))

        assertEquals(listOf("guid-1" to null), repository.selected)
        assertEquals(ProfilesGateViewModel.Event.Close, model.navigateTo.value)
    }

    @Test
    fun pinLockedProfileAsksForThePinWithoutSwitching() {
        val repository = FakeRepository()
        val model = model(repository)
        val locked = profile("guid-2", pinLocked = true)

        model.selectProfile(locked)

        assertTrue(repository.selected.isEmpty())
        assertEquals(ProfilesGateViewModel.Event.ShowPinDialog(locked), model.navigateTo.value)
    }

    @Test
    fun failedRefreshShowsTheError() {
        val model = model(FakeRepository(refreshStatus = StatusConstants.FAILURE))

        model.refreshProfilesList()

        assertEquals(ProfilesGateViewModel.Event.ShowError(StatusConstants.FAILURE), model.navigateTo.value)
    }
}
