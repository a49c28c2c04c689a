/*
 * Holds one id string; its toString uses a label other than the class name.
 */
package app.model3

data class NavigateToAchievementsAction(
    val id: String,
) {
    override fun toString(): String = "OnPinotNavigateToAchievementsAction(id=$id)"
}
