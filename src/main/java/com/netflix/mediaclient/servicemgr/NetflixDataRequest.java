package com.netflix.mediaclient.servicemgr;

/**
 * A request that the request agent hands to the Volley queue: an MSL request or a plain HTTPS one.
 */
public interface NetflixDataRequest {
}
