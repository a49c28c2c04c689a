package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/** A request that goes out through the message-security layer; the request agent queues it once that layer is ready. */
public interface MSLRequest extends NetflixDataRequest {
}
