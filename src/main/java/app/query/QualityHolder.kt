/*
 * Wraps a ScreenDensityBucket so it can serve as a QualityProvider.
 */
package app.query

import app.config.QualityProvider
import com.netflix.mediaclient.util.ScreenDensityBucket

class QualityHolder(val quality: ScreenDensityBucket) : QualityProvider
