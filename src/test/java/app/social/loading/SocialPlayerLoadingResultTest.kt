package app.social.loading

import app.social.IdleState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.db.SocialActionType

/** Social action controls are disabled only while one of the player's actions runs. */
class SocialPlayerLoadingResultTest {

    @Test
    fun controlsAreDisabledOnlyWhileAnActionRuns() {
        val running = mapOf<SocialActionType, SocialPlayerLoadingResult>(
            SocialActionType.BLOCK to SocialPlayerLoadingResult.Loading,
            SocialActionType.REPORT to IdleState,
        )
        val finished = mapOf<SocialActionType, SocialPlayerLoadingResult>(
            SocialActionType.BLOCK to PendingState(Unit),
        )

        assertTrue(isAnyActionLoading(running))
        assertFalse(isActionEnabled(running))
        assertTrue(isActionEnabled(finished))
        assertTrue(isActionEnabled(null))
    }
}
