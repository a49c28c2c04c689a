/*
 * Returns the same object type from both getType and get.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PinotBannerType {
  fun getType(): ObjectType = ListedObjectTypeFifteen.objectType

  fun get(): ObjectType = ListedObjectTypeFifteen.objectType
}
