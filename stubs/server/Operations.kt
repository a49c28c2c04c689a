// Part of the stand-in backend (see GameBackendServer): the answers of the operations plugged in so far, each built
// from the project's own operation data classes. More operations are added here with register(operation) { ... }.
package server

import app.ngp.CreateGamingWebSocketAccessToken
import app.ngp.CreateGamingWebSocketAccessTokenData
import app.ngp.GamingWebSocketAccessTokenSuccess
import app.ngp.WebsocketAccessTokenMutation
import com.apollographql.apollo3.api.Mutation
import java.util.Base64
import java.util.UUID
import unnamed.StringPoolGamma

object Operations {

    /** Registers every operation answered so far. */
    @JvmStatic
    fun registerAll(server: GameBackendServer): GameBackendServer {
        // The access token of the live-events socket; a new random token and nonce on each call.
        server.register<Mutation.Data>(WebsocketAccessTokenMutation("")) {
            CreateGamingWebSocketAccessTokenData(
                CreateGamingWebSocketAccessToken(
                    __typename = StringPoolGamma.resolveString(8898),
                    onNGPCreateGamingWebSocketAccessTokenSuccess = GamingWebSocketAccessTokenSuccess(
                        gamingWebSocketAccessToken = UUID.randomUUID().toString(),
                        nonceB64 = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().toByteArray()),
                    ),
                    onNGPCreateGamingWebSocketAccessTokenFailure = null,
                )
            )
        }
        return server
    }
}
