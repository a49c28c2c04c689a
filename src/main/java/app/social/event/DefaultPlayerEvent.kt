/*
 * Singleton action event whose equality depends only on its type and whose hash code is a fixed
 * constant.
 */
package app.social.event

import unnamed.StringPoolEta

object DefaultPlayerEvent : ActionEvent {
    override fun equals(other: Any?): Boolean = this === other || other is DefaultPlayerEvent

    override fun hashCode(): Int = -39853663

    override fun toString(): String = StringPoolEta.decodeText(9239)
}
