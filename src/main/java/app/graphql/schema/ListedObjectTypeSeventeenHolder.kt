/*
 * Exposes ListedObjectTypeSeventeen's object type under both objectType and `type`, which return
 * the same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ListedObjectTypeSeventeenHolder {
  val objectType: ObjectType
    get() = ListedObjectTypeSeventeen.objectType

  val `type`: ObjectType
    get() = ListedObjectTypeSeventeen.objectType
}
