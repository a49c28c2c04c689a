/*
 * Shows game version details in a menu section, reading a MenuAboutGame either from LiveData or
 * directly. The LiveData overload observes the data and passes the current value to the plain
 * overload, which draws nothing while that value is null. A remembered flag picks between two
 * columns: a collapsed one with the SDK and app versions, and an expanded, selectable one that
 * adds the build version and ESN. A long press on the collapsed column calls copyGameInfo, which
 * flips the flag and copies all four lines to the clipboard. Two preview composables feed fixed
 * strings through the LiveData overload.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.ClipData
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.TestTagModifier
import com.netflix.nfgsdk.R
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * Test tags and sample preview strings, decoded once when these top-level values are initialized;
 * the tags let UI tests find the column and each text line.
 */
private val clipLabel: String = InternetState.decode("")
private val appVersionTag: String = InternetState.decode("")
private val sdkVersionTag: String = InternetState.decode("")
private val buildVersionTag: String = InternetState.decode("")
private val esnTag: String = InternetState.decode("")
private val columnTag: String = InternetState.decode("")
private val previewVersion: String = InternetState.decode("")
private val longPreviewVersion: String = InternetState.decode("")
private val longPreviewEsn: String = InternetState.decode("")
private val previewBuildVersion: String = InternetState.decode("")
private val previewEsn: String = InternetState.decode("")

@Composable
public fun AboutGame(data: LiveData<MenuAboutGame>, modifier: Modifier = Modifier) {
   // observeAsState yields null until the LiveData emits, and each new emission triggers a
   // recomposition with the new value.
   val gameData = data.observeAsState()
   AboutGame(gameData.value, modifier)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun AboutGame(gameData: MenuAboutGame?, modifier: Modifier = Modifier) {
   // Starts false and survives recomposition through remember, but resets if the composable leaves
   // composition. Only copyGameInfo changes it, and the expanded branch has no handler that sets
   // it back.
   val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }
   // Context and clipboard are read here during composition because the long-press lambda runs
   // outside composition, where CompositionLocal values cannot be read.
   val context: Context = LocalContext.current
   val clipboardManager: ClipboardManager = LocalClipboardManager.current
   // With null data nothing is emitted at all, not even an empty column.
   if (gameData != null) {
      if (expanded.value) {
         // Expanded: every detail is shown and can be selected
         SelectionContainer(modifier) {
            // The caller's modifier goes on the SelectionContainer, while the test tag and padding
            // go on this inner column.
            Column(
               modifier = TestTagModifier.testTag(Modifier.fillMaxWidth().padding(vertical = 8.dp), columnTag),
               horizontalAlignment = Alignment.CenterHorizontally,
            ) {
               // Each line reuses the tag of the matching collapsed line, so a test that looks up
               // sdkVersionTag finds a node in either state. Unlike the collapsed lines, no
               // maxLines limit is passed here.
               ThemedHawkinsText(
                  text = context.getString(R.string.label_help_sdk_version, gameData.sdkVersion),
                  modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), sdkVersionTag),
                  color = Token.Color.Text.Info,
                  style = TextStyleToken.Caption,
               )
               ThemedHawkinsText(
                  text = context.getString(R.string.label_help_game_app_version, gameData.gameVersion),
                  modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), appVersionTag),
                  color = Token.Color.Text.Info,
                  style = TextStyleToken.Caption,
               )
               ThemedHawkinsText(
                  text = context.getString(R.string.label_help_game_build_version, gameData.gameBuildVersion),
                  modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), buildVersionTag),
                  color = Token.Color.Text.Info,
                  style = TextStyleToken.Caption,
               )
               // The ESN appears only in this expanded view and in the copied clipboard text.
               ThemedHawkinsText(
                  text = context.getString(R.string.label_help_esn, gameData.esn),
                  modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), esnTag),
                  color = Token.Color.Text.Info,
                  style = TextStyleToken.Caption,
               )
            }
         }
      } else {
         // Collapsed: a long press copies the details and expands the section
         Column(
            modifier = modifier
               .combinedClickable(
                  onLongClick = { copyGameInfo(gameData, context, clipboardManager, expanded) },
                  onClick = ::noOp,
               )
               .fillMaxWidth()
               .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
         ) {
            // maxLines = 1 limits each collapsed line to one row, which matters for long values
            // such as the long preview strings.
            ThemedHawkinsText(
               text = context.getString(R.string.label_help_sdk_version, gameData.sdkVersion),
               modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), sdkVersionTag),
               color = Token.Color.Text.Info,
               style = TextStyleToken.Caption,
               maxLines = 1,
            )
            // The 4dp gap separates the two collapsed lines; the expanded column has no spacers.
            Spacer(Modifier.size(4.dp))
            ThemedHawkinsText(
               text = context.getString(R.string.label_help_game_app_version, gameData.gameVersion),
               modifier = TestTagModifier.testTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), appVersionTag),
               color = Token.Color.Text.Info,
               style = TextStyleToken.Caption,
               maxLines = 1,
            )
         }
      }
   }
}

@Composable
public fun AboutGameLongPreview() {
   Box(Modifier.fillMaxSize().background(Color.Cyan)) {
      // Passes the long sample strings in three of the four constructor slots to check layout with
      // long values. The black modifier background shows the component's bounds against the cyan
      // box.
      AboutGame(
         liveData { emit(MenuAboutGame(previewVersion, longPreviewVersion, longPreviewVersion, longPreviewEsn)) },
         Modifier.background(Color.Black),
      )
   }
}

@Composable
public fun AboutGamePreview() {
   Box(Modifier.fillMaxSize().background(Color.Cyan)) {
      AboutGame(
         liveData { emit(MenuAboutGame(previewVersion, previewVersion, previewBuildVersion, previewEsn)) },
         Modifier.background(Color.Black),
      )
   }
}

/**
 * Used as the onClick that combinedClickable requires, so a tap does nothing and only a long press
 * acts.
 */
private fun noOp() {
}

// Toggles the expanded state and puts all game details on the clipboard, one per line
private fun copyGameInfo(gameData: MenuAboutGame, context: Context, clipboard: ClipboardManager, expanded: MutableState<Boolean>) {
   // Runs only from the collapsed branch, so it turns false into true, and the next recomposition
   // shows the expanded column.
   expanded.value = !expanded.value
   // Uses the same four string resources as the expanded view, joined by three newlines with no
   // trailing newline, so the clipboard holds exactly four lines: SDK, app, build and ESN.
   val gameInfoStr: String = context.getString(R.string.label_help_sdk_version, gameData.sdkVersion) + "\n" +
      context.getString(R.string.label_help_game_app_version, gameData.gameVersion) + "\n" +
      context.getString(R.string.label_help_game_build_version, gameData.gameBuildVersion) + "\n" +
      context.getString(R.string.label_help_esn, gameData.esn)
   // Replaces any text already on the clipboard.
   clipboard.setText(AnnotatedString(gameInfoStr))
}

/**
 * Must be called from composition, because it reads LocalClipboardManager.current.
 */
@Composable
public fun copyToClipboard(text: String) {
   val localClipboard: ClipboardManager = LocalClipboardManager.current
   ClipData.newPlainText(clipLabel, text)
}
