/*
 * Forwards CustomScalarTypeBase.type through a getter that is evaluated on each read and keeps no
 * copy.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

public object CustomScalarTypeHolder2 {
  public val type: CustomScalarType
    get() = CustomScalarTypeBase.type
}
