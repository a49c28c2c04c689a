/*
 * Profile event selecting a new online visibility setting.
 */
package app.social.event

import app.model.VisibilitySetting

data class SelectVisibility(val onlineVisibilitySetting: VisibilitySetting) : ProfileEvent
