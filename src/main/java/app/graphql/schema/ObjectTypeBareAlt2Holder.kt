package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads ObjectTypeBareAlt2.type on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object ObjectTypeBareAlt2Holder {
  val type: ObjectType
    get() = ObjectTypeBareAlt2.type
}
