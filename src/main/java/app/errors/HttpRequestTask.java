/*
 * Base for an AsyncTask that sends an HTTP POST with Apache HttpClient on a background thread and
 * returns the response body. A subclass gives the URL through getUrl and fills the request in
 * prepareRequest before it is sent. A 200 status yields the body bytes. A 400 status calls
 * listener.onError and returns null without onResponse. Any other status or a network exception
 * leaves the result null, and that null still goes to listener.onResponse. All log texts are
 * static fields that initStrings fills when the class loads.
 */
package app.errors;

import android.os.AsyncTask;

import com.netflix.mediaclient.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import drmmodel.ProvisionRequest;

public abstract class HttpRequestTask extends AsyncTask<Void, Void, byte[]> {

    /**
     * Shared by every instance and assigned by initStrings in the static initializer.
     */
    static String connectTimeoutMessage;
    static String socketTimeoutMessage;
    static String clientProtocolMessage;
    static String ioErrorMessage;

    static String unexpectedStatusPrefix;
    static String badRequestPrefix;
    static String nullResponseMessage;

    static String requestLinePrefix;
    static String byteCountPrefix;

    static String logTag;

    static {
        initStrings(false);
    }

    public final ProvisionRequest config;
    public final ResponseCallback listener;

    /**
     * Connect timeout of 5 s; the 3 s socket timeout limits the idle time between received
     * packets.
     */
    public final int connectTimeoutMs = 5000;
    public final int socketTimeoutMs = 3000;

    public HttpRequestTask(ProvisionRequest config, ResponseCallback listener) {
        this.config = config;
        this.listener = listener;
    }

    public abstract String getUrl();

    public abstract void prepareRequest(HttpPost httpPost);

    @Override
    public byte[] doInBackground(Void... args) {

        String unexpectedStatusMessage = unexpectedStatusPrefix;
        String badRequestMessage = badRequestPrefix;
        // A new client per call, so timeout settings on its params affect only this request.
        HttpClient client = new DefaultHttpClient();
        HttpPost request = new HttpPost(getUrl());
        prepareRequest(request);

        // set our own timeouts...
        HttpParams params = client.getParams();
        HttpConnectionParams.setConnectionTimeout(params, connectTimeoutMs);
        HttpConnectionParams.setSoTimeout(params, socketTimeoutMs);
        String requestLine;

        // The request line is built only if logging is enabled.
        if (Log.isEnabled()) {
            requestLine = new StringBuilder(requestLinePrefix).append(request.getRequestLine()).toString();
            Log.debug(logTag, requestLine);
        }
        byte[] response = null;

        try {

            HttpResponse httpResponse = client.execute(request);
            int status = httpResponse.getStatusLine().getStatusCode();
            if (status == HttpStatus.SC_OK) {
                // The whole entity is read into memory.
                response = EntityUtils.toByteArray(httpResponse.getEntity());
            } else if (status == HttpStatus.SC_BAD_REQUEST) {
                if (Log.isEnabled()) {
                    requestLine = new StringBuilder(badRequestMessage).append(status).toString();
                    Log.debug(logTag, requestLine);
                }

                // A null listener is allowed; callbacks then go nowhere.
                if (listener != null) {
                    listener.onError();
                }

                // Returning here skips onResponse and the byte-count and null-response logs below.
                return null;

            } else {
                // Other statuses leave response null and fall through, so onResponse still runs,
                // with null.
                if (Log.isEnabled()) {
                    requestLine = new StringBuilder(unexpectedStatusMessage).append(status).toString();
                    Log.debug(logTag, requestLine);
                }

            }
        } catch (ConnectTimeoutException e) {

            // ConnectTimeoutException, SocketTimeoutException and ClientProtocolException are all
            // IOExceptions, so they must be caught before the general IOException handler.
            Log.errorFormat(logTag, connectTimeoutMessage, e);

        } catch (SocketTimeoutException e) {

            Log.errorFormat(logTag, socketTimeoutMessage, e);

        } catch (ClientProtocolException e) {

            Log.errorFormat(logTag, clientProtocolMessage, e);

        } catch (IOException e) {
            Log.errorFormat(logTag, ioErrorMessage, e);
        }

        // Unlike the earlier logs, this one is not guarded by Log.isEnabled.
        if (response != null) {
            requestLine = new StringBuilder(byteCountPrefix).append(response.length).toString();
            Log.debug(logTag, requestLine);
        } else {
            Log.errorMessage(logTag, nullResponseMessage);
        }

        if (listener != null) {
            // Runs on the background thread inside doInBackground, not on the main thread.
            listener.onResponse(response);
        }

        return response;

    }

    /**
     * Assigns every log string; with fixAll true the same assignments run once more first.
     */
    public static void initStrings(boolean fixAll) {
        if (fixAll) {
            initStrings(false);
        }

        clientProtocolMessage = XorStringDecoder.decode("");
        requestLinePrefix = XorStringDecoder.decode("");
        ioErrorMessage = XorStringDecoder.decode("");

        badRequestPrefix = XorStringDecoder.decode("");
        nullResponseMessage = XorStringDecoder.decode("");

        logTag = XorStringDecoder.decode("");
        unexpectedStatusPrefix = XorStringDecoder.decode("");
        socketTimeoutMessage = XorStringDecoder.decode("");
        byteCountPrefix = XorStringDecoder.decode("");
        connectTimeoutMessage = XorStringDecoder.decode("");
    }
}
