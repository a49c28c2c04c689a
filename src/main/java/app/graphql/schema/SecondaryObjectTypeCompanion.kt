package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SecondaryObjectType: each read forwards to SecondaryObjectType.objectType; nothing is cached here.
 */
object SecondaryObjectTypeCompanion {
  fun objectType(): ObjectType = SecondaryObjectType.objectType
}
