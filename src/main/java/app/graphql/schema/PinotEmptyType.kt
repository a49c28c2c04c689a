/*
 * Exposes the object type held by PlainObjectTypeThirteen through one getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PinotEmptyType {
  fun getType(): ObjectType = PlainObjectTypeThirteen.objectType
}
