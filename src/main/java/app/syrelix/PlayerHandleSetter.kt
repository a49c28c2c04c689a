/*
 * Submits a set-handle GraphQL mutation and reports the outcome as a Result made of a
 * HandleAvailabilityResult status, the accepted handle and any alert fields. setHandle sends the
 * mutation built in the constructor and passes the typed payload to the companion's
 * parseHandleResult, which picks the status from the payload typename. Apollo failures become
 * NETWORK_ERROR, HANDLE_MODERATION or GENERIC_ERROR. Telling the last two apart depends on whether
 * a response arrived before the failure. No current-profile check is made before sending.
 */
package app.syrelix

import app.graphql.schema.HandleModerationErrorType
import app.graphql.schema.ListedObjectTypeFive
import app.graphql.schema.ObjectTypeTwoInterfacesGamma
import app.graphql.schema.SetHandleSuccessType
import app.ngp.UpiSetData
import app.ngp.UpiSetHandle
import app.ngp.UpiSetHandleMutation
import autohandle.HandleAvailabilityResult
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6e6_u6d1

class PlayerHandleSetter(userAgent: UserAgentImpl, handle: String) {
    /**
     * Kept as the UserAgent interface, although the constructor takes a UserAgentImpl.
     */
    private val userAgent: UserAgent = userAgent
    private val request = UpiSetHandleMutation(handle)
    suspend fun setHandle(): Result {
        // Declared outside the try so the catch can inspect it. It stays null if mutate itself
        // throws.
        var response: ApolloResponse<UpiSetData>? = null
        return try {
            response = userAgent.graphQLRepository.mutate(request)
            // dataAssertNoErrors throws on GraphQL errors or missing data after response has been
            // assigned, so the catch can still read that response's error list.
            val action = response.dataAssertNoErrors.upiSetHandle
            return parseHandleResult(action)
        } catch (e: ApolloException) {
            Log.errorMessage(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_ۡ۳ێ_ېۂ۴`(11656), u6e6_u6d1.`_ۡ۳ێ_ېۂ۴`(9086) + e.localizedMessage)
            // A response is only kept when the request itself went through, so its errors can be inspected
            val result = when {
                // This check comes first, so a network failure reports NETWORK_ERROR even when a
                // response object exists.
                e is ApolloNetworkException -> HandleAvailabilityResult.NETWORK_ERROR
                // The result is HANDLE_MODERATION if any error's extensions map holds the decoded
                // value under the decoded key. The == true comparison treats a null response or a
                // null error list as no match.
                response?.errors?.any {
                    it.extensions?.get(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(4716)) ==
                            u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(9169)
                } == true -> HandleAvailabilityResult.HANDLE_MODERATION
                else -> HandleAvailabilityResult.GENERIC_ERROR
            }

            // Failure results carry neither a handle nor alert fields.
            Result(result, null, null)
        }
    }

    companion object {
        fun parseHandleResult(action: UpiSetHandle?): Result {
            // A null action gives a null typename and ends in the UNKNOWN branch.
            return when (action?.__typename) {
                SetHandleSuccessType.type.name -> {
                    // The handle is read with a safe call, so a SUCCESS result can still carry a
                    // null handle.
                    val handle = action.onUPISetHandleSuccess?.handle
                    Result(HandleAvailabilityResult.SUCCESS, handle, null)
                }

                HandleModerationErrorType.type.name -> {
                    // Each error branch reads alert fields only from its own fragment. They are
                    // null when that fragment or its alert is absent.
                    val alerts = action.onUPIHandleModerationError?.alert?.alertFields
                    Result(HandleAvailabilityResult.MODERATION_ALERT, null, alerts)
                }

                ObjectTypeTwoInterfacesGamma.type.name -> {
                    val alerts = action.onUPIHandleUnavailableError?.alert?.alertFields
                    Result(HandleAvailabilityResult.UNAVAILABLE, null, alerts)
                }

                ListedObjectTypeFive.objectType.name -> {
                    val alerts = action.onUPIHandleValidationError?.alert?.alertFields
                    Result(HandleAvailabilityResult.VALIDATION_ERROR, null, alerts)
                }
                else -> {
                    // Any other typename is logged and mapped to UNKNOWN, with no handle or
                    // alerts.
                    Log.errorMessage(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(11656), "Unknown typename: ${action?.__typename}")
                    Result(HandleAvailabilityResult.UNKNOWN, null, null)
                }
            }
        }
    }
}
