package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolder622 {
  /**
   * Getter, so each read delegates to ObjectTypeEntry.type; nothing cached here.
   */
  public val type: ObjectType
    get() = ObjectTypeEntry.type
}
