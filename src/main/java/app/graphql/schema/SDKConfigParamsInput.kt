package app.graphql.schema

/**
 * The adapters name the SDK config input in this spelling; it is the same input as [SdkConfigParamsInput].
 */
typealias SDKConfigParamsInput = SdkConfigParamsInput
