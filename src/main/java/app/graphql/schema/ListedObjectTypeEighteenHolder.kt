/*
 * Exposes ListedObjectTypeEighteen's object type under both objectType and `type`, which return
 * the same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ListedObjectTypeEighteenHolder {
  val objectType: ObjectType
    get() = ListedObjectTypeEighteen.objectType

  val `type`: ObjectType
    get() = ListedObjectTypeEighteen.objectType
}
