/*
 * Pairs a GraphQL __typename with the AlertFields fragment data it carries.
 */
package app.ngp

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class Alert2(
  val __typename: String,
  val alertFields: AlertFields,
)
