/*
 * Returns the object type held by ListedObjectTypeSixteen from getType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PinotStandardType {
  fun getType(): ObjectType = ListedObjectTypeSixteen.objectType
}
