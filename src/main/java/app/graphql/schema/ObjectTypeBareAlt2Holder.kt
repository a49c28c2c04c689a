package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Reads ObjectTypeBareAlt2.type once, when this object is first touched.
 */
object ObjectTypeBareAlt2Holder {
  val type: ObjectType = ObjectTypeBareAlt2.type
}
