/*
 * Represents an online-visibility choice: everyone, with catalog-supplied text, or friends only
 * carrying an optional game string.
 */
package com.netflix.games.social.ui.models

import unnamed.StringCatalogEpsilon

sealed interface OnlineVisibilitySettingWrapper {
  data object Everyone : OnlineVisibilitySettingWrapper {
    override fun toString(): String = StringCatalogEpsilon.decode(6247)
  }

  data class OnlyFriends(val gamePlaying: String?) : OnlineVisibilitySettingWrapper
}
