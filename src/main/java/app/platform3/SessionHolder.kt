package app.platform3

import app.text.LogTagProvider

/**
 * Lưu phiên hiện tại vào [UserSessionListener].
 */
object SessionHolder : LogTagProvider(ConnectionStatus.PtI("")) {

    fun setSession(session: ReconnectingSocketListener) {
        UserSessionListener.controller = session
    }
}
