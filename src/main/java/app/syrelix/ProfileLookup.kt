/*
 * Runs one public-users GraphQL query for a list of user ids and converts the reply into a
 * NetflixResult that maps each user id to a ProfileResult. On success, fetchProfiles hands the
 * users to toNetflixResult, which turns each one into a profile or a per-user error code by
 * typename. If Apollo throws, the first GraphQL error of the kept response, when there is one,
 * supplies the error code and message. Otherwise code -7 is returned with the exception's message.
 */
package app.syrelix

import app.graphql.schema.ListedObjectTypeOne
import app.graphql.schema.ObjectTypeOneInterfaceBeta
import app.graphql.schema.SingleInterfaceObjectTypeAlt
import app.ngp.NgpPublicUsersQuery
import app.ngp.PublicUser
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6edu6cbu6c9_
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2

/**
 * Fetches the public profiles of the given (deduplicated) user ids.
 */
class ProfileLookup(
  private val userAgent: UserAgent,
  userIds: ArrayList<String>
) {
  private val request: NgpPublicUsersQuery
  init {
    // distinct keeps the first occurrence of each id in its original order, so ["a","b","a"] is
    // sent as ["a","b"].
    this.request = NgpPublicUsersQuery(userIds.distinct())
  }

  /**
   * The response is stored before dataAssertNoErrors, which throws ApolloException when errors are
   * present, so the catch path can read those errors. Exceptions other than ApolloException
   * propagate to the caller.
   */
  suspend fun fetchProfiles(): NetflixResult<Map<String, ProfileResult>> {
    val err: Int
    var response: ApolloResponse<NgpPublicUsersQuery.Data>? = null
    var e: ApolloException? = null
    try {
      val repository: GraphQLRepository = userAgent.getGraphQLRepository()
      val response3: ApolloResponse<NgpPublicUsersQuery.Data> =
        repository.query(request) as ApolloResponse<NgpPublicUsersQuery.Data>
      response = response3
      val data: NgpPublicUsersQuery.Data =
        response3.dataAssertNoErrors as NgpPublicUsersQuery.Data
      val users: List<PublicUser>? = data.ngpPublicUsers
      return toNetflixResult(users)
    } catch (exception: ApolloException) {
      e = exception
    }

    var str: String? =
      e?.localizedMessage

    // The first GraphQL error, if any, supplies the message and may select a specific error code.
    if (response != null) {
      val errors: List<Error>? = response.errors
      if (errors != null && errors.isNotEmpty()) {
        val errors2: List<Error>? = response.errors
        val extensions = errors2!!.get(0)
          .extensions

        // A first error whose extension value matches yields -2001, and any other first error
        // yields -7. In both cases that error's message replaces the exception's message.
        err = if (extensions?.get(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(4428))
          == _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۅۋۻ_ێ۴ۑۘۉ`(11627)
        ) {
          -2001
        } else {
          -7
        }

        val errors3: List<Error>? = response.errors
        str = errors3!!.get(0).message
        return NetflixResult.withError(err, str)
      }
    }

    // This is reached when the query call threw or the response had no errors, so the message is
    // the exception's localizedMessage.
    err = -7
    return NetflixResult.withError(err, str)
  }

  companion object {
    /**
     * Maps each returned user to a profile or a per-user error, keyed by user id.
     */
    fun toNetflixResult(publicUsers: List<PublicUser>?): NetflixResult<Map<String, ProfileResult>> {
      var userId: String
      var profileResult: ProfileResult
      // A null user list is reported as a whole-call error with code -1, not as an empty map.
      if (publicUsers == null) {
        return NetflixResult.withError(-1, u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`_ۡ۳ێ_ېۂ۴`(11623))
      }
      // LinkedHashMap keeps the server's order. A repeated user id overwrites the earlier entry in
      // place.
      val results: LinkedHashMap<String, ProfileResult> = LinkedHashMap()

      for (publicUser in publicUsers) {

        val typename = publicUser.__typename

        // Each known typename reads its matching fragment with !!, so that fragment must be
        // present whenever the typename matches. For example, a found user with no full handle
        // maps to error -2003 under its id.
        if (typename == SingleInterfaceObjectTypeAlt.objectType.name) {
          val onPublicUser = publicUser.onNGPPublicUser!!

          val fullHandle: String? =
            onPublicUser.publicIdentity?.handle?.fullHandle
          if (fullHandle != null) {
            userId = onPublicUser.id
            val profile = Profile(onPublicUser.id, fullHandle)
            profileResult = ProfileResult(profile, null)
          } else {
            userId = onPublicUser.id
            profileResult = ProfileResult(null, com.netflix.games.Error(-2003))
          }

        } else if (typename == ListedObjectTypeOne.objectType.name) {
          val onPublicUserNotFoundError = publicUser.onNGPPublicUserNotFoundError!!

          userId = onPublicUserNotFoundError.userId
          profileResult = ProfileResult(null, com.netflix.games.Error(-2002))
        } else if (typename == ObjectTypeOneInterfaceBeta.type.name) {
          val onPublicUserLookupError = publicUser.onNGPPublicUserLookupError!!

          userId = onPublicUserLookupError.userId
          val error = com.netflix.games.Error(-2003)
          profileResult = ProfileResult(null, error)

        } else {
          // Unrecognised typenames are logged and skipped, so those users are absent from the map
          // rather than mapped to an error.
          val str = _u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(1492) + publicUser.__typename +
            _u6edu6cbu6c9_.`ہۡ۱ۨۥ`(11624)
          val tag: String = _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_ۡ۳ێ_ېۂ۴`(11625)
          Log.errorMessage(tag, str)
          continue
        }
        results.put(userId, profileResult)
      }

      return NetflixResult.withData(results)
    }
  }
}
