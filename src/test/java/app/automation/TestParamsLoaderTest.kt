package app.automation

import com.netflix.games.internal.TestParamsInitializer
import com.netflix.mediaclient.util.SharedPrefs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringCatalogEpsilon

/**
 * At start the QA harness's test params (one JSON in the preferences) are copied out into the settings the
 * SDK reads, one key each; a key the JSON leaves empty is removed. The pass then stops at StringUtils
 * (TestParamsLoader.kt:119, README), so the option, stack and receiver steps after it can't run here.
 */
@RunWith(RobolectricTestRunner::class)
class TestParamsLoaderTest {

    @Test
    fun startCopiesEachTestParamIntoItsOwnSetting() {
        val context = RuntimeEnvironment.getApplication()
        val copied = StringCatalogEpsilon.resolveKey(13710)
        val emptied = StringCatalogEpsilon.resolveKey(13711)
        SharedPrefs.putString(context, emptied, "left from an earlier run")
        SharedPrefs.putString(
            context,
            StringCatalogEpsilon.resolveKey(13713),
            JSONObject().put(copied, "qa-value").put(emptied, "").toString()
        )

        runCatching { TestParamsInitializer().create(context) }

        assertEquals("qa-value", SharedPrefs.getString(context, copied, null))
        assertNull(SharedPrefs.getString(context, emptied, null))
    }
}
