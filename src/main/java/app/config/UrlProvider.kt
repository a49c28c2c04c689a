package app.config

/**
 * Gives the service address that HTTPS requests are sent to (see app.drm.auth.ServiceUrlProvider,
 * which RequestAgent hands to each request). Requests cast back to ServiceUrlProvider for its
 * members, so none are declared here.
 */
interface UrlProvider
