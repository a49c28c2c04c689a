/*
 * Holds parsed alert data: optional title and message texts, an error code and two optional
 * actions, each action carrying an optional label. Every text type pairs a __typename with
 * LocalizedStringFields, and the adapters below fill these from JSON and write them back.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.model3.LocalizedStringFields
import com.apollographql.apollo3.api.Fragment

data class AlertFields(
  val title: Title?,
  val message: Message?,
  val errorCode: String?,
  val dismissAction: DismissAction?,
  val secondaryAction: SecondaryAction?,
) : Fragment.Data {
  /**
   * Title and Message have the same shape but are separate types, so one cannot be passed where
   * the other is expected.
   */
  data class Title(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  )

  data class Message(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  )

  data class DismissAction(
    val label: DismissLabel?,
  )

  data class DismissLabel(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun toString(): String =
      "Label(__typename=${__typename}, localizedStringFields=$localizedStringFields)"
  }

  data class SecondaryAction(
    val label: SecondaryLabel?,
  )

  data class SecondaryLabel(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields,
  ) {
    override fun toString(): String =
      "Label1(__typename=${__typename}, localizedStringFields=$localizedStringFields)"
  }
}
