package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

internal object InterfaceTypeHolder5 {
  /**
   * Each access reads PlainInterfaceTypeSecond.type without keeping a cached copy.
   */
  val `type`: InterfaceType
    get() {
      val placeholder: PlainInterfaceTypeSecond = PlainInterfaceTypeSecond
      return placeholder.type
    }
}
