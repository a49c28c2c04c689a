package app.model2

class Group(val name: String, val items: List<*>) {
    val summary: Document = SizeChecker.check(name, items)

    companion object {
        private var listMessage = ""
        private var nameMessage = ""

        // Fills the cached message strings; a true flag runs the fill once more first.
        @JvmStatic
        fun initStrings(isSubThread: Boolean) {
            if (isSubThread) {
                initStrings(false)
            }
            listMessage = SerializedEntry.decode("")
            nameMessage = SerializedEntry.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
