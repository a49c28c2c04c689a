/*
 * Captures the type List<SocialEvidence> so Gson can rebuild evidence lists with typed elements.
 */
package social.db

import com.google.gson.reflect.TypeToken

class PlayerEvidenceListToken : TypeToken<List<SocialEvidence>>()
