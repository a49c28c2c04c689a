package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfaces2: each read forwards to ObjectTypeWithTwoInterfaces2.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfaces2Companion {
  val `type`: ObjectType
    get() = ObjectTypeWithTwoInterfaces2.type
}
