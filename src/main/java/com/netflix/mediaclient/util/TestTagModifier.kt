/*
 * Compose modifier helpers that add a test tag and also switch on testTagsAsResourceId, so tests
 * that look nodes up by resource id can find tagged nodes. Four top-level functions, two extension
 * forms and two plain forms, all delegate to the single companion function.
 */
package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag as applyTestTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** The test-tag modifier in the two forms callers use: `modifier.testTag(tag)` and `testTag(modifier, tag)`. */
fun Modifier.testTag(tag: String): Modifier = TestTagModifier.testTag(this, tag)

@JvmName("testTagOf")
fun testTag(modifier: Modifier, tag: String): Modifier = TestTagModifier.testTag(modifier, tag)

/**
 * A second name for the same operation; it returns exactly what testTag returns.
 */
fun Modifier.testTagModifier(tag: String): Modifier = TestTagModifier.testTag(this, tag)

@JvmName("testTagModifierOf")
fun testTagModifier(modifier: Modifier, tag: String): Modifier = TestTagModifier.testTag(modifier, tag)

abstract class TestTagModifier {
    companion object {
        private lateinit var tagParamName: String
        private lateinit var modifierParamName: String
        private lateinit var receiverParamName: String

        /**
         * Applies the test tag and promotes test tags to be exposed as resource ids.
         */
        @JvmStatic
        fun testTag(modifier: Modifier, tag: String): Modifier = modifier.applyTestTag(tag).semantics(properties = ::enableTestTagResourceId)

        /**
         * testTagsAsResourceId is experimental in Compose UI, hence the opt-in. Setting it makes
         * test tags in this node's subtree appear as view resource ids.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        private fun enableTestTagResourceId(receiver: SemanticsPropertyReceiver) {
            receiver.testTagsAsResourceId = true
        }

        @JvmStatic
        fun initStrings(completed: Boolean) {
            if (completed) initStrings(false)
            tagParamName = WebHelper.decode("")
            modifierParamName = WebHelper.decode("")
            receiverParamName = WebHelper.decode("")
        }

        /**
         * Runs on first use of the companion, so the three lateinit strings are set before any
         * member reads them.
         */
        init {
            initStrings(false)
        }
    }
}
