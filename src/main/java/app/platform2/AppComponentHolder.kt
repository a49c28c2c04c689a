package app.platform2

/** The QoE component [CacheInitializer] made for this process ([app.qoe.QoeSessionManager]). */
interface AppComponentHolder {
    companion object {
        /** The component, or null until [CacheInitializer.init] has made one. */
        @JvmStatic
        fun get(): AppComponentHolder? = CacheInitializer.getCache()
    }
}
