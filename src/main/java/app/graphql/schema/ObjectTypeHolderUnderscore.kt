/*
 * Forwards ObjectTypeBareThirteenth's type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderUnderscore {
  val type: ObjectType
    get() = ObjectTypeBareThirteenth.type
}
