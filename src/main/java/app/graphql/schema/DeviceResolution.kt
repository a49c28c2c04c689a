package app.graphql.schema

/**
 * Input object for ImageFeatures.tvuiCapability. DeviceResolutionAdapter can neither read nor
 * write it, so it carries no fields.
 */
class DeviceResolution
