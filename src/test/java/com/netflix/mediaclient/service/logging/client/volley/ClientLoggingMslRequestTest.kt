package com.netflix.mediaclient.service.logging.client.volley

import activity.DetailedStatus
import app.msl.envelope.AbstractEnvelope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ResultData

@RunWith(RobolectricTestRunner::class)
class ClientLoggingMslRequestTest {

    private class CapturingRequest : ClientLoggingMslRequest<String>() {
        var sentHeaders: Map<*, *>? = null
        override fun buildMslRequest(body: ByteArray?, headers: Map<*, *>?, userId: String?, credentials: AbstractEnvelope?): ResultData? {
            sentHeaders = headers
            return null
        }
        override fun getBodyAsString(): String? = "body"
        override fun prepareResponse() {}
        override fun processResponseBytes(data: ByteArray?) {}
        override fun handleFailure(detailedStatus: DetailedStatus) {}
        override fun onSuccess(response: Any?) {}
    }

    @Test
    fun createRequestPassesTheGivenHeaders() {
        val request = CapturingRequest()
        val given = hashMapOf("h" to "v")
        request.createRequest(given)
        assertEquals(given, request.sentHeaders)
    }
}
