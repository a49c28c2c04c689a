package com.netflix.mediaclient.service.error

/**
 * What an alert dialog shows: a title, a message and one button with the action it runs.
 * A dialog with a second button extends it.
 */
open class AlertDialogDescriptor(
    val title: String?,
    val message: String?,
    val buttonText: String?,
    val positiveHandler: Runnable?,
)
