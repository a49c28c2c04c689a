package result

import com.netflix.android.volley.NetworkResponse
import java.io.InputStream

/**
 * The answer to a request sent through the message layer: status, header lines and the body.
 */
class ResultData(
    val statusCode: Int,
    val headers: List<NetworkResponse.Header>,
    val body: InputStream?
)
