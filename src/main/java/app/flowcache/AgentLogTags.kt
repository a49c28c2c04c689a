/*
 * Provides log tags through LogTagProvider, built from a decoded tag string.
 */
package app.flowcache

import app.text.LogTagProvider

class AgentLogTags : LogTagProvider(StringCipher.decode(""))
