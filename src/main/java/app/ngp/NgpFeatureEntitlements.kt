/*
 * Holds a list of feature entitlements that may be null.
 */
package app.ngp

data class NgpFeatureEntitlements(val entitlements: List<Entitlement>?)
