package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeThirteen: each read forwards to ListedObjectTypeThirteen.objectType; nothing is cached here.
 */
object ListedObjectTypeThirteenHolder {
  val `type`: ObjectType
    get() = ListedObjectTypeThirteen.objectType
}
