package app.sessions

import app.storefront.response.TextHelper

/**
 * Data describing the current session.
 *
 * @property sessionId Unique ID for this session.
 */
data class SessionData(
    val sessionId: String?,
) {
    /**
     * The text starts with FirebaseSessionsData, not this class's name.
     */
    override fun toString(): String {
        return TextHelper.builder("FirebaseSessionsData(sessionId=")
            .append(sessionId).append(')')
            .toString()
    }
}
