/*
 * Immutable record of a game's extended details: genre, rating certification and its descriptions,
 * content advisory, play modes, player counts, connectivity and compatibility requirements,
 * languages, controller support, developer, version and release year. The generated equals,
 * hashCode and copy cover all sixteen properties. toString is replaced by a version that joins
 * each value with a label held in the companion object.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Only advisory and minNumberOfPlayers are non-null, so every instance has a minimum player count
 * even when maxNumberOfPlayers is null; any other field may be absent.
 */
data class MoreGameDetailsData(
    val genre: String?,
    val certification: String?,
    val certificationDescriptions: List<String>?,
    val certificationContentDescription: String?,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val modes: List<String>?,
    val maxNumberOfPlayers: Int?,
    val minNumberOfPlayers: Int,
    val connectivityRequirements: String?,
    val compatibilityRequirements: String?,
    val allLanguages: List<String>?,
    val controllerSupport: Boolean?,
    val developer: String?,
    val version: String?,
    val releaseYear: Int?
) {
    /**
     * Emits the properties in constructor order, each after its label, and ends with a literal
     * closing parenthesis. Null fields print as "null" and lists use List.toString, so modes
     * holding a and b appear as [a, b].
     */
    override fun toString(): String {
        return "${toStringPrefix}$genre$certificationLabel$certification$certificationDescriptionsLabel" +
                "$certificationDescriptions$certificationContentDescriptionLabel" +
                "$certificationContentDescription$advisoryLabel" +
                "$advisory$certificationDescriptionLabel$certificationDescription" +
                "$modesLabel$modes$maxNumberOfPlayersLabel" +
                "$maxNumberOfPlayers$minNumberOfPlayersLabel" +
                "$minNumberOfPlayers$connectivityRequirementsLabel" +
                "$connectivityRequirements$compatibilityRequirementsLabel" +
                "$compatibilityRequirements$allLanguagesLabel" +
                "$allLanguages$controllerSupportLabel" +
                "$controllerSupport$developerLabel$developer" +
                "$versionLabel$version$releaseYearLabel" +
                "$releaseYear)"
    }

    /**
     * The labels are private and shared by every instance, so toString does no per-call label
     * work; their values come from GameOrientation.AM when the companion is initialized.
     */
    companion object {
        // Encoded toString parts, decoded once when the class loads
        private val toStringPrefix: String = GameOrientation.AM("")
        private val modesLabel: String = GameOrientation.AM("")
        private val certificationDescriptionsLabel: String = GameOrientation.AM("")
        private val certificationContentDescriptionLabel: String = GameOrientation.AM("")
        private val advisoryLabel: String = GameOrientation.AM("")
        private val certificationDescriptionLabel: String = GameOrientation.AM("")
        private val allLanguagesLabel: String = GameOrientation.AM("")
        private val releaseYearLabel: String = GameOrientation.AM("")
        private val compatibilityRequirementsLabel: String = GameOrientation.AM("")
        private val maxNumberOfPlayersLabel: String = GameOrientation.AM("")
        private val certificationLabel: String = GameOrientation.AM("")
        private val minNumberOfPlayersLabel: String = GameOrientation.AM("")
        private val controllerSupportLabel: String = GameOrientation.AM("")
        private val developerLabel: String = GameOrientation.AM("")
        private val versionLabel: String = GameOrientation.AM("")
        private val connectivityRequirementsLabel: String = GameOrientation.AM("")
    }
}
