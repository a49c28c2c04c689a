/*
 * Creates one AchievementErrorType on first access and returns that same instance from both
 * accessors.
 */
package app.compose

object RendererRegistry {

    private val rendererLazy = lazy { createRenderers() }

    fun getRenderers(): DefaultValues {
        return rendererLazy.value
    }

    val instance: DefaultValues
        get() = getRenderers()

    private fun createRenderers() = AchievementErrorType()
}
