package com.netflix.mediaclient.util

/**
 * The screen-density bucket that artwork requests are sized for (see app.query.QualityHolder);
 * StartupRunner picks LOW or HIGH from the device's dpi.
 */
enum class ScreenDensityBucket {
    LOW,
    MEDIUM,
    HIGH,
    XLARGE,
    XXLARGE,
}
