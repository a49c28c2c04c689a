package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PlainObjectTypeBeta: each read forwards to PlainObjectTypeBeta.objectType; nothing is cached here.
 */
object PlainHolderBeta {
  val `type`: ObjectType
    get() = PlainObjectTypeBeta.objectType
}
