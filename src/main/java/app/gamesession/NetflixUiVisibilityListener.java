/*
 * Tracks whether Netflix UI sits over the game and stops or starts the owner's game session as
 * that UI is shown or hidden. Both handlers first refresh the owner's isProfileActivated flag and
 * keep all state in the owner's fields. wasPlayerActive records whether Netflix UI was last shown.
 */
package app.gamesession;

import com.netflix.mediaclient.Log;

import app.achievement.AchievementService;

import unnamed.StringCatalogEta;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringTable10;

class NetflixUiVisibilityListener implements AchievementService {
	final GameHeartbeatTracker owner;

	public NetflixUiVisibilityListener(GameHeartbeatTracker owner) {
		this.owner = owner;
	}

	@Override
	public void onNetflixUiShown() {
		GameHeartbeatTracker owner = this.owner;
		owner.isProfileActivated = owner.userAgent.isCurrentProfileActivated();
		// Stopping needs a started game and an activated profile; otherwise only the state is
		// logged.
		if (owner.gameStarted.get() && owner.isProfileActivated) {
			owner.sessionActive.set(false);
			owner.stopGameSession(StringPoolKappa._۱ۉ۹ۋۉۧے(9057));
		} else {
			Object[] objArr = {Boolean.valueOf(owner.wasPlayerActive)};
			Log.a(StringPoolTheta.ۅۋۻ_ێ۴ۑۘۉ(13641), "onNetflixUiVisible:: Netflix UI is already visible: %b", objArr);
		}
		owner.wasPlayerActive = true;
	}

	@Override
	public void onNetflixUiHidden() {
		Object[] objArr = new Object[4];
		GameHeartbeatTracker owner = this.owner;
		owner.isProfileActivated = owner.userAgent.isCurrentProfileActivated();
		objArr[0] = Boolean.valueOf(owner.wasPlayerActive);
		objArr[1] = Boolean.valueOf(owner.sessionActive.get());
		objArr[2] = Boolean.valueOf(owner.isProfileActivated);
		objArr[3] = Boolean.valueOf(owner.gameStarted.get());
		String str = StringTable10.ہۡ۱ۨۥ(13641);
		Log.a(str, "onNetflixUiHidden: netflixUiOnTop: %b, gameUiOnTop: %b, profile activate: %b, game in progress: %b", objArr);
		if (!owner.wasPlayerActive) {
			Log.a(str, "onNetflixUiHidden:: Netflix UI is already hidden");
		} else if (owner.sessionActive.getAndSet(true) || !owner.isProfileActivated || owner.gameStarted.get()) {
			Log.a(str, "onNetflixUiHidden:: Netflix UI was visible AND game UI was visible. Profile select after login. User signed in: %b, profile activated:%b", Boolean.valueOf(owner.userAgent.isUserLoggedIn()), Boolean.valueOf(owner.userAgent.isCurrentProfileActivated()));
		} else {
			owner.startGameSession(StringCatalogEta._ۡ۳ێ_ېۂ۴(9060));
		}
		owner.wasPlayerActive = false;
	}
}
