package app.platform3

import app.activity.TimeSource

/**
 * Trạng thái của một kết nối.
 */
class ConnectionState(status: ConnectionStatus = ConnectionStatus.DISCONNECTED) {
    /** Số lần thử kết nối lại. */
    var retryCount: Int = 0

    /** Số lần kết nối không thành công; đặt lại về 0 trong [reset]. */
    var failCount: Int = 0

    /** Mốc thời gian so với [startTime] trong [getElapsed]. */
    var lastTimestamp: Long = 0

    var connected: Boolean = false

    /** Trạng thái hiện tại của kết nối. */
    var status: ConnectionStatus = status

    /** Mốc thời gian lấy từ [TimeSource] khi tạo đối tượng. */
    var startTime: Long = TimeSource.instance.now()

    var active: Boolean = true

    fun isOnline(): Boolean =
        status == ConnectionStatus.CONNECTED || status == ConnectionStatus.CONNECTING

    fun reset() {
        failCount = 0
        active = true
    }

    fun getElapsed(): Long = lastTimestamp - startTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionState) return false
        return status === other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "$toStringPrefix$status)"
    }

    companion object {
        val toStringPrefix: String = ConnectionStatus.PtI("")
    }
}
