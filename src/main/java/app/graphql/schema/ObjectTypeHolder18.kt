package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder18 {
  /**
   * Each read forwards to PlainObjectTypeFifth.type; this object holds no state.
   */
  val `type`: ObjectType
    get() {
      val placeholder: PlainObjectTypeFifth = PlainObjectTypeFifth
      return placeholder.type
    }
}
