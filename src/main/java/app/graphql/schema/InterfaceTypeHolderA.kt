package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeHolderA {
  /**
   * Exposes the InterfaceType descriptor of TimestampedInterface for schema lookups.
   */
  fun getInterfaceType(): InterfaceType {
    return TimestampedInterface.type
  }
}
