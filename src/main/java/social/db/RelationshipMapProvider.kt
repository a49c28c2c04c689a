/*
 * Hands out SocialRelationship.byValue, the lookup from a stored int to a relationship.
 */
package social.db

class RelationshipMapProvider {
    fun relationshipMap(): Map<Int, SocialRelationship> = SocialRelationship.byValue
}
