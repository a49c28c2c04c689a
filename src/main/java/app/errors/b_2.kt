package app.errors

/** The string helper the DRM error reporter reads its tag and keys through; returns its input unchanged. */
object b_2 {
    @JvmStatic
    fun PPw(value: String): String = value
}
