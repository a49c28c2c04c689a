package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeFourteenth: each read forwards to PlainObjectTypeFourteenth.type; nothing is cached here.
 */
object PlainObjectTypeFourteenthCompanion {
  val `type`: ObjectType
    get() = PlainObjectTypeFourteenth.type
}
