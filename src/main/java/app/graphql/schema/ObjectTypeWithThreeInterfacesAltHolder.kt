package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads ObjectTypeWithThreeInterfacesAlt.type once, when this object is first used.
 */
object ObjectTypeWithThreeInterfacesAltHolder {
  val type: ObjectType = ObjectTypeWithThreeInterfacesAlt.type
}
