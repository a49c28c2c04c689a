/*
 * Holds the denied action and an optional localized message, and prints itself under the
 * OnNGPAccessDeniedError label.
 */
package app.ngp

import app.graphql.schema.Action

public data class AccessDeniedError(
    public val action: Action,
    public val localizedString: LocalizedString?,
) {
    override fun toString(): String =
        "OnNGPAccessDeniedError(action=$action, localizedString=$localizedString)"
}
