/*
 * Holds a GraphQL __typename together with alert data shaped by the shared AlertFields fragment.
 */
package app.ngp

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class Alert1(
  val __typename: String,
  val alertFields: AlertFields
)
