package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

public object CustomScalarTypeHolder3 {
  /**
   * Getter, so each read delegates to CustomScalarTypeExtra.type; nothing cached here.
   */
  public val type: CustomScalarType
    get() = CustomScalarTypeExtra.type
}
