package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

// Section title and row labels (blanked literals of this package)
private val moreDetailsTitle = decryptString("")
private val genreLabel = decryptString("")
private val certificationLabel = decryptString("")
private val playersLabel = decryptString("")
private val connectivityLabel = decryptString("")
private val compatibilityLabel = decryptString("")
private val languagesLabel = decryptString("")
private val controllerLabel = decryptString("")
private val developerLabel = decryptString("")
private val versionLabel = decryptString("")
private val releaseYearLabel = decryptString("")
private val listSeparator = decryptString("")

/** The "more details" section: one labelled row for each detail the game has. */
@Composable
fun MoreGameDetails(
    gdpDetails: MoreGameDetailsData,
    modifier: Modifier = Modifier,
) {
    val players = gdpDetails.maxNumberOfPlayers?.let { max ->
        if (max > gdpDetails.minNumberOfPlayers) "${gdpDetails.minNumberOfPlayers}-$max" else "$max"
    }
    val rows = listOf(
        genreLabel to gdpDetails.genre,
        certificationLabel to gdpDetails.certification,
        playersLabel to players,
        connectivityLabel to gdpDetails.connectivityRequirements,
        compatibilityLabel to gdpDetails.compatibilityRequirements,
        languagesLabel to gdpDetails.allLanguages?.joinToString(listSeparator),
        controllerLabel to gdpDetails.controllerSupport?.toString(),
        developerLabel to gdpDetails.developer,
        versionLabel to gdpDetails.version,
        releaseYearLabel to gdpDetails.releaseYear?.toString(),
    )
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        ThemedHawkinsText(
            text = moreDetailsTitle,
            style = TextStyleToken.SectionHeading,
            color = Token.Color.TextPrimary,
        )
        for ((label, value) in rows) {
            if (value.isNullOrBlank()) continue
            ThemedHawkinsText(
                text = label,
                style = TextStyleToken.DetailStyle,
                color = Token.Color.TextSecondary,
                modifier = Modifier.padding(top = 8.dp),
            )
            ThemedHawkinsText(
                text = value,
                style = TextStyleToken.BodyTextStyle,
                color = Token.Color.TextPrimary,
            )
        }
    }
}
