package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolder622 {
  /**
   * Getter, so each read delegates to ObjectTypeDefA7.type; nothing cached here.
   */
  public val type: ObjectType
    get() = ObjectTypeDefA7.type
}
