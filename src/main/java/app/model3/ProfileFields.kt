/*
 * Holds one profile fragment: required guid and userId strings, plus optional name, flags and
 * language, and nested icon, identity and player data.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class ProfileFields(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val icon: Icon?,
    val publicIdentity: PublicIdentity2?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?,
    val ngpPlayer: PlayerLanguages?
) : Fragment.Data
