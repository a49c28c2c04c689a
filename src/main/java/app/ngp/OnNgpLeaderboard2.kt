/*
 * Holds a required name plus a nullable entry count and state, and toString prints them under the
 * label OnNGPLeaderboard.
 */
package app.ngp

data class OnNgpLeaderboard2(

    val name: String,

    val totalPlayerEntries: Int?,

    val recurringState: RecurringState?,
) {

    override fun toString(): String =
        "OnNGPLeaderboard(name=$name, totalPlayerEntries=$totalPlayerEntries, recurringState=$recurringState)"
}
