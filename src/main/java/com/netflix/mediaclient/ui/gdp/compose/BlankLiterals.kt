package com.netflix.mediaclient.ui.gdp.compose

// The decode step applied to this package's blanked string literals. The literals carry no
// encoded text, so the input is returned unchanged.

internal fun decodeString(value: String): String = value
