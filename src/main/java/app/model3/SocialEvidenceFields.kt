/*
 * Carries a non-null list of SocialEvidence entries as fragment data.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class SocialEvidenceFields(
  val socialEvidence: List<SocialEvidence>,
) : Fragment.Data
