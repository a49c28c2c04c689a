/*
 * Defines the single entry point through which the discovery menu reports user actions, each as
 * one Event value. Because Event is sealed, a when over it in handleEvent can be exhaustive, and
 * adding a subtype stops such handlers compiling until they cover it. Actions with no parameters
 * are singleton objects. Actions that carry page, section, entity or Context data are data classes
 * that compare by their fields.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.LoadingState
import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    sealed interface Event {

        // expanded takes part in equality, so two requests that differ only in this flag are
        // distinct events.
        data class OpenContinueToPlay(val expanded: Boolean) : Event {
            companion object {
                private var toStringPrefix: String = LoadingState.decrypt("")
            }
        }

        object OpenContinueToPlayImpression : Event

        object OpenAchievements : Event

        object OpenGameHandle : Event

        object OpenProfileSelector : Event

        // Carries the whole page data, unlike FetchMoreGamesForSection, which carries a single
        // section.
        data class FetchMoreSection(val data: ServerElementPageData.PageData) : Event {
            companion object {
                private var toStringPrefix: String = LoadingState.decrypt("")

                private var dataParamName: String = LoadingState.decrypt("")
            }
        }

        data class FetchMoreGamesForSection(val data: ServerElementSectionData) : Event {
            companion object {
                private var toStringPrefix: String = LoadingState.decrypt("")

                private var dataParamName: String = LoadingState.decrypt("")
            }
        }

        data class EntityImpression(val game: ServerElementEntityData) : Event {
            companion object {
                private var toStringPrefix: String = LoadingState.decrypt("")

                private var gameParamName: String = LoadingState.decrypt("")
            }
        }

        // context is a constructor property, so it takes part in equals and toString and stays
        // referenced for as long as the event is.
        data class EntityClicked(val game: ServerElementEntityData, val context: Context) : Event {
            companion object {
                private var toStringPrefix: String = LoadingState.decrypt("")

                private var gameParamName: String = LoadingState.decrypt("")

                private var toStringContextLabel: String = LoadingState.decrypt("")

                private var contextParamName: String = LoadingState.decrypt("")
            }
        }

        object OpenHelp : Event

        object OpenSignOut : Event

        object OpenCommunityGuidelines : Event

        object OpenAccountSetting : Event
    }
}
