/*
 * Empty class that outside code can construct only through the marker constructor, which ignores
 * its argument.
 */
package app.achievement.db

import kotlin.jvm.internal.DefaultConstructorMarker

class StaticHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
