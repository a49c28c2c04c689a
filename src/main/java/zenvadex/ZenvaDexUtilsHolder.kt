package zenvadex

/** Request ids and blob encoding for the cloud-save calls of ZenvaDexBlobStore. */
class ZenvaDexUtilsHolder private constructor() {
    fun generateRequestId(): String = SlotMapper.randomUuid()

    /** Base64 of [data]; null for a null blob. */
    fun encode(data: ByteArray?): String? = SlotMapper.encodeBase64(data)

    companion object {
        @JvmField
        val instance = ZenvaDexUtilsHolder()
    }
}
