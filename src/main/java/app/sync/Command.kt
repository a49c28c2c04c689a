/*
 * Serializable record of a command's type, name, label and StateChange items.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
data class Command(
    val type: String,
    val name: String,
    val label: String,
    val items: List<StateChange>
)
