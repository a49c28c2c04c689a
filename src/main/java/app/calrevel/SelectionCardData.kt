/*
 * Holds a card's title, description text and icon as one immutable value.
 */
package app.calrevel

import com.netflix.hawkins.consumer.icons.HawkinsIcon

data class SelectionCardData(
    val text: String,
    val desc: String,
    val hawkinsIcon: HawkinsIcon
)
