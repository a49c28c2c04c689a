package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolder42 {
  /**
   * Getter, so each read delegates to InterfaceTypeAuxiliary.type; nothing cached here.
   */
  public val type: InterfaceType
    get() = InterfaceTypeAuxiliary.type
}
