package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ListedObjectTypeFourteen: each read forwards to ListedObjectTypeFourteen.objectType; nothing is cached here.
 */
object Options {
  fun get(): ObjectType = ListedObjectTypeFourteen.objectType
}
