/*
 * Identifies a pubsub topic by name and configuration. The constructor accepts only JsonParams but
 * stores it under the TopicConfig type, and hashCode depends on that by casting back to read
 * canonicalKey. Label strings come from JsonPayload's decoder at class load.
 */
package app.pubsub

import app.flowcache.JsonParams

class Topic(@JvmField val name: String, config: JsonParams) {
    @JvmField
    val config: TopicConfig = config

    companion object {
        private lateinit var configMessage: String
        private lateinit var nameMessage: String
        private lateinit var prefix: String
        private lateinit var separator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            separator = JsonPayload.decodeStrings("")
            nameMessage = JsonPayload.decodeStrings("")
            prefix = JsonPayload.decodeStrings("")
            configMessage = JsonPayload.decodeStrings("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topic) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // Delegates to the config's own equals, checked only after the names match.
        if (config != other.config) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the name hash and the canonicalKey hash with multiplier 31, so hashes 3 and 4
        // give 97.
        return (name.hashCode() * 31) + (config as JsonParams).canonicalKey.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(prefix).append(name).append(separator).append(config).append(')').toString()
    }
}
