package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface type taken from BaseInterfaceType when this object is first accessed.
 */
object BaseInterfaceTypeHolder {
  val type: InterfaceType = BaseInterfaceType.interfaceType
}
