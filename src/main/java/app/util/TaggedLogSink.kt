package app.util

import com.netflix.cl.Logger
import com.netflix.games.NetflixResult
import app.valralio.CoroutineLogScope
import app.valralio.ResultLogTarget
import app.valralio.ValraLio
import app.result.LogSink
import app.result.MappableResult
import notification.NotificationSink
import unnamed.StringTable3

class TaggedLogSink(
    @JvmField val logger: Logger,
    target: LogSink,
    tag: String
) : NotificationSink, CoroutineLogScope {

    /**
     * Keeps the sink typed as ResultLogTarget, which is what logTarget() returns.
     */
    @JvmField
    val target: ResultLogTarget = target

    /**
     * Both mappers hand this sink to ValraLio, so its logger and target are used for the
     * results.
     */
    override fun mapNetflixResult(function: Function1<*, *>, result: NetflixResult): NetflixResult =
        ValraLio.mapNetflixResult(this, result, function)

    /**
     * The identifier comes from the string table at index 24.
     */
    override fun identifier(): String = StringTable3.text(24)

    override fun mapResult(result: MappableResult, function: Function1<*, *>): MappableResult =
        ValraLio.mapResult(this, result, function)

    override fun logTarget(): ResultLogTarget = target
}
