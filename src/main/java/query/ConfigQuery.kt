package query

import app.graphql.schema.NgpAndroidSdkConfigParams
import app.graphql.schema.SdkConfigParamsInput
import app.ngp.NgpSdkConfig
import app.ngp.NgpSdkConfigQuery
import com.apollographql.apollo3.api.Optional
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Fetches the SDK config for this device ([NgpSdkConfigQuery]) through [repository]. */
class ConfigQuery(
    private val deviceParams: NgpAndroidSdkConfigParams,
    private val repository: GraphQLRepository,
) {
    /** The config the server sent; throws when the response carries errors or no data. */
    suspend fun execute(): NgpSdkConfig =
        repository.query(NgpSdkConfigQuery(SdkConfigParamsInput(Optional.present(deviceParams))))
            .dataAssertNoErrors.sdkConfig
}
