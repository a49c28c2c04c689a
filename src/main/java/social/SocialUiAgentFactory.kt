/*
 * Lazily creates the one SocialUiAgentImpl and stores it in that class's volatile instance field;
 * its log tag comes from StringPoolGamma.
 */
package social

import app.text.LogTagProvider
import unnamed.StringPoolGamma

/**
 * Creates the single [SocialUiAgentImpl] on first use.
 */
class SocialUiAgentFactory internal constructor() : LogTagProvider(StringPoolGamma.value(2481)) {
    /**
     * The method and the inner block both lock this factory, so two callers on it cannot both see
     * null and create two instances.
     */
    @Synchronized
    fun getInstance(): SocialUiAgentImpl {
        return SocialUiAgentImpl.instance ?: synchronized(this) {
            val m: SocialUiAgentImpl = SocialUiAgentImpl.instance ?: SocialUiAgentImpl().also {
                SocialUiAgentImpl.instance = it
            }
            m
        }
    }
}
