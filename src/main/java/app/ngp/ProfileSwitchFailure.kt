/*
 * Reports a failed profile switch by an IdValue reason and an optional localized string, printed
 * under the label OnNGPProfileSwitchFailure.
 */
package app.ngp

import app.graphql.schema.IdValue

public data class ProfileSwitchFailure(
  public val reason: IdValue,
  public val localizedString: LocalizedString3?,
) {
  public override fun toString(): String =
      "OnNGPProfileSwitchFailure(reason=" + reason + ", localizedString=" + localizedString + ")"
}
