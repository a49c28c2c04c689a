package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.renderThemedText
import app.model.SocialPlayer

/** The player's handle, with the title of the game they are in below it when there is one. */
@Composable
fun SocialPlayerInfo(modifier: Modifier = Modifier, socialPlayer: SocialPlayer) {
    Column(modifier) {
        renderThemedText(text = socialPlayer.handle.orEmpty())
        socialPlayer.presenceAppTitle?.let { renderThemedText(text = it) }
    }
}
