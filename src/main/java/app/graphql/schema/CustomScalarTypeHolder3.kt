package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

public object CustomScalarTypeHolder3 {
  /**
   * Getter, so each read delegates to CustomScalarDefA3.type; nothing cached here.
   */
  public val type: CustomScalarType
    get() = CustomScalarDefA3.type

  fun type(): CustomScalarType = CustomScalarDefA3.type
}
