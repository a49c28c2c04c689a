/*
 * Forwards PlainObjectTypeFourteen's object type via a property and an equivalent get() call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PlainObjectTypeFourteenHolder {
  val objectType: ObjectType
    get() = PlainObjectTypeFourteen.objectType

  fun get(): ObjectType = PlainObjectTypeFourteen.objectType
}
