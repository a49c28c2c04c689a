/*
 * Turns automation test settings kept in shared preferences into the individual entries the app
 * reads, then listens for later changes. Creating the class runs three steps in a fixed order.
 * First it logs every stored preference. Then it expands a JSON parameter string into one entry
 * per key in paramKeys, and reads some of those entries back to store an option code, an API stack
 * index and two uppercased strings. Last it registers a broadcast receiver that holds this
 * instance. All steps share state only through the preferences reached from context.
 */
package app.automation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.drm.auth.CurrentGameBillboardDefaults
import app.drm.auth.ServiceUrlProvider
import app.net.CookieUtils
import app.options.OptionValue
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

class TestParamsLoader(val context: Context) {

    /**
     * Seven preference keys. For each one, applyTestParams copies the value from the JSON
     * parameters into its own preference entry, or removes that entry.
     */
    val paramKeys: List<String> = listOf(
        u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(10501),
        _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(13709),
        _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(4478),
        _u6d7_u6fb.`_ۡ۳ێ_ېۂ۴`(13710),
        u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(13711),
        u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۅۋۻ_ێ۴ۑۘۉ`(13712),
        _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13642)
    )

    /**
     * Logging runs before applyTestParams, so the log shows the preferences as they were before
     * this run rewrote them.
     */
    init {
        Log.debug("nf_TestParamsLoader", "Logging test preferences at AutomationUtils constructor()")
        logPreferences()
        applyTestParams()
        registerStackReceiver()
    }

    fun logPreferences() {
        // Mode 0 is Context.MODE_PRIVATE. The map is a snapshot of the whole file at this moment.
        val allEntries: Map<String, *> = context.getSharedPreferences(
            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ہۡ۱ۨۥ`(11812), 0
        ).all
        val tag = u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(13714)
        // An empty file logs only a single message. Otherwise a header is logged, followed by one
        // "key: value" line per entry.
        if (allEntries.isEmpty()) {
            Log.debug(tag, _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ہۡ۱ۨۥ`(13727))
        } else {
            Log.debug(tag, "Logging preferences map:")
        }
        for ((key, value) in allEntries) {
            Log.debug(tag, "$key: $value")
        }
    }

    fun applyTestParams() {
        val sharedPrefs = context
        val params = SharedPrefs.getString2(
            sharedPrefs,
            _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(13713),
            null
        )
        val till = _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13714)
        // If no parameter string is stored, json is null and the paramKeys entries stay as they
        // are. If the string is malformed, parsing falls back to an empty object, so the loop
        // below removes every paramKeys entry.
        val json: JSONObject? = if (params != null) {
            try {
                JSONObject(params)
            } catch (e: JSONException) {
                Log.debug(till, "Unable to parse automation test params: $e")
                JSONObject()
            }
        } else {
            Log.debug(till, _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_۱ۉ۹ۋۉۧے`(13717))
            null
        }
        if (json != null) {
            for (key in paramKeys) {
                // optString returns "" for a key that is absent. For example, with {"k":"x"} the
                // key k is stored as "x" and the other six keys are removed.
                val value = json.optString(key)
                if (value.isEmpty()) {
                    SharedPrefs.remove(context, key)
                } else {
                    SharedPrefs.putString(context, key, value)
                }
            }
        }
        // Steps from here read back entries that the loop above may have just written.
        val optionString = SharedPrefs.getString2(context, _u6e1u6d8u6e4u6c3u6ec.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13712), null)
        if (!StringUtils.isEmpty(optionString)) {
            // The stored value must be a decimal integer, because toInt throws
            // NumberFormatException otherwise. The int value of the resulting OptionValue is what
            // gets stored.
            val option = OptionValue.fromInt(optionString!!.toInt())
            val ctx = context
            val code = option.value
            SharedPrefs.putInt(ctx, u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(13718), code)
            SharedPrefs.commit2(ctx)
        }
        val stackChoice = SharedPrefs.getString2(
            context,
            _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10501),
            null
        )
        if (!StringUtils.isEmpty(stackChoice)) {
            val locale = Locale.ENGLISH
            // Locale.ENGLISH keeps the case mapping the same on every device locale, so the
            // comparison against the enum constant names behaves predictably.
            val upperStackChoice = stackChoice!!.uppercase(locale)

            // Index of the stack whose name matches the choice, or -1 if none does.
            val apiStacks = CurrentGameBillboardDefaults.values()
            // The search stops at the first constant whose name is equal to the uppercased choice.
            var stackIndex = -1
            for (i in apiStacks.indices) {
                if (StringUtils.areEqual(upperStackChoice, apiStacks[i].name)) {
                    stackIndex = i
                    break
                }
            }
            // Only the first four enum positions are accepted. No match (-1) or a match at index 4
            // or later is logged and ignored.
            if (stackIndex in 0..3) {
                // The index of the currently resolved environment is compared with the chosen one.
                // For example, choice index 2 against active index 0 clears cookies and stores 2.
                val environment = ServiceUrlProvider.resolveEnvironment(context)
                val activeIndex = environment.index
                // Cookies are cleared and the new index stored only when the stack actually
                // changes. A choice equal to the active stack just logs.
                if (stackIndex != activeIndex) {
                    CookieUtils.clearCookies(context)
                    Log.debug(till, "changeApiStack setting stack to: $stackChoice")
                    SharedPrefs.putInt(
                        context,
                        _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۆۀۓ`(13724),
                        stackIndex
                    )
                } else {
                    val message = "launchStackChoice: " + stackIndex + _u6f3_u6ceu6dcu6cdu6f1.`_ۡ۳ێ_ېۂ۴`(13723)
                    Log.debug(till, message)
                }
            } else {
                Log.debug(till, "bad userStack choice - ignore $stackChoice")
            }
        }
        val param = SharedPrefs.getString2(
            context,
            _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_۱ۉ۹ۋۉۧے`(13709),
            null
        )
        // A non-empty value is copied, uppercased, to a second preference key. An empty or missing
        // value leaves that key untouched.
        if (!StringUtils.isEmpty(param)) {
            val ctx = context
            val locale = Locale.ENGLISH
            val upperParam = param!!.uppercase(locale)
            SharedPrefs.putString(ctx, u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۅۋۻ_ێ۴ۑۘۉ`(13725), upperParam)
        }

        val tag = SharedPrefs.getString2(context, u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_۱ۉ۹ۋۉۧے`(4478), null)
        // Same pattern as above: a non-empty value is stored uppercased under another key.
        if (!StringUtils.isEmpty(tag)) {
            val ctx = context
            val locale = Locale.ENGLISH
            val upperTag = tag!!.uppercase(locale)
            SharedPrefs.putString(
                ctx,
                _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۆۀۓ`(13726),
                upperTag
            )
        }
    }

    /**
     * A named companion object with no members.
     */
    companion object TestParamsCompanion

    /**
     * Called last from init. The receiver is built with this loader, so the loader stays reachable
     * for as long as the registration lasts.
     */
    fun registerStackReceiver() {
        Log.warn(
            u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13714),
            _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(13728)
        )
        // The filter matches a single action string.
        val intentFilter = IntentFilter(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(13730))
        val testParamsReceiver: BroadcastReceiver = TestParamsReceiver(this)
        // From API 33 the flags overload is used. 4 is Context.RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(testParamsReceiver, intentFilter, 4)
        } else {
            // Only senders holding the app's own signature permission, the one that
            // ContextCompat.RECEIVER_NOT_EXPORTED uses, may deliver; with a null handler onReceive
            // runs on the main thread.
            context.registerReceiver(
                testParamsReceiver,
                intentFilter,
                context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                null
            )
        }
    }
}
