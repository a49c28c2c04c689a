package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads TertiaryObjectType.objectType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object TertiaryObjectTypeHolder {
  val type: ObjectType
    get() = TertiaryObjectType.objectType
}
