/*
 * Runs one handle-availability GraphQL query, built once from the handle at construction, and
 * turns its outcome into a Result holding a HandleAvailabilityResult status and an optional alert.
 * On success, checkHandleAvailability passes the payload to toResult in the companion object,
 * which chooses the status by typename. When Apollo throws, the status comes from the exception
 * type or from the kept response's errors, and the alert is null.
 */
package app.syrelix

import app.graphql.schema.SingleInterfaceObjectTypeBeta
import app.graphql.schema.UpiHandleAvailableType
import app.ngp.UpiHandleAvailability
import app.ngp.UpiHandleAvailabilityData
import app.ngp.UpiHandleAvailabilityQuery
import autohandle.HandleAvailabilityResult
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.Result
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

/**
 * Asks the GraphQL backend whether a player handle is still available.
 */
class HandleAvailabilityChecker(
  private val userAgent: UserAgent,
  handle: String
) {
  private val request: UpiHandleAvailabilityQuery
  init {
    request = UpiHandleAvailabilityQuery(handle)
  }

  /**
   * Only ApolloException is caught. The response is stored in response2 before dataAssertNoErrors,
   * which throws when the response has errors or no data, so the catch path can still inspect
   * those errors.
   */
  suspend fun checkHandleAvailability(): Result {
    var status: HandleAvailabilityResult
    var response2: ApolloResponse<UpiHandleAvailabilityData>? = null
    var e: ApolloException? = null
    try {
      val repository: GraphQLRepository = userAgent.getGraphQLRepository()
      val response: ApolloResponse<UpiHandleAvailabilityData> =
        repository.query(request) as ApolloResponse<UpiHandleAvailabilityData>
      response2 = response
      val data: UpiHandleAvailabilityData =
        response.dataAssertNoErrors as UpiHandleAvailabilityData
      val handleAvailability: UpiHandleAvailability? = data.upiHandleAvailability
      return toResult(handleAvailability)
    } catch (exception: ApolloException) {
      e = exception
    }

    // Code after the try runs only through the catch, so e is set here and its localizedMessage is
    // appended to the logged text.
    val string = _u6e1u6d8u6e4u6c3u6ec.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9086) + e?.localizedMessage
    Log.errorMessage(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(11617), string)
    // A network failure takes precedence over any GraphQL errors. Otherwise the status starts as
    // UNKNOWN and changes only when an error's extension value matches.
    if (e is ApolloNetworkException) {
      status = HandleAvailabilityResult.NETWORK_ERROR
    } else {
      status = HandleAvailabilityResult.UNKNOWN
      // response2 stays null when the query call itself threw, and then UNKNOWN is kept.
      if (response2 != null) {
        val errors: List<Error>? = response2.errors
        if (errors != null && errors.isNotEmpty()) {

          // The first error carrying the matching extension value decides the status.
          for (error in errors) {
            val extensions = error.extensions
            if (extensions?.get(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4716)) ==
              _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(9169)
            ) {
              status = HandleAvailabilityResult.EXTENSION_ERROR
              break
            }
          }

        }
      }
    }
    return Result(status, null)
  }

  companion object {
    /**
     * Maps the typename of the availability payload to a result; unavailable handles carry the server alert.
     */
    fun toResult(handleAvailability: UpiHandleAvailability?): Result {
      var alert: AlertFields? = null
      val typename = handleAvailability?.__typename
      // For example, a typename equal to UpiHandleAvailableType's name returns AVAILABLE with a
      // null alert. A null payload gives a null typename, which falls through to UNKNOWN_TYPENAME.
      if (typename == UpiHandleAvailableType.objectType.name) {
        return Result(
          HandleAvailabilityResult.AVAILABLE,
          alert
        )
      } else {
        if (typename == SingleInterfaceObjectTypeBeta.objectType.name) {
          // The alert is taken only when both the unavailable-error fragment and its alert are
          // present. Otherwise UNAVAILABLE is returned with a null alert.
          val fields = handleAvailability?.onUPIHandleUnavailableError
          if (fields != null) {
            val alert1 = fields.alert
            if (alert1 != null) {
              alert = alert1.alertFields
            }
          }
          return Result(
            HandleAvailabilityResult.UNAVAILABLE,
            alert
          )
        }
        val str = "Unknown typename: " + handleAvailability?.__typename
        Log.errorMessage(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(11617), str)
        return Result(
          HandleAvailabilityResult.UNKNOWN_TYPENAME,
          alert
        )
      }
    }
  }
}
