package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/** Makes the builder of an activity's alert dialog from what it shows; the buttons' actions run on the given handler. */
object AlertDialogFactory {

    /** A dialog with a second (negative) button and the action it runs. */
    class TwoButtonAlertDialogDescriptor(
        title: String?,
        message: String?,
        buttonText: String?,
        positiveHandler: Runnable?,
        val secondButtonText: String?,
        val negativeHandler: Runnable?,
    ) : AlertDialogDescriptor(title, message, buttonText, positiveHandler)

    @JvmStatic
    fun createDialog(context: Context, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
        val builder = UpdateDialog.Builder(context)
            .setTitle(descriptor.title)
            .setMessage(descriptor.message)
            .setPositiveButton(descriptor.buttonText, listenerFor(handler, descriptor.positiveHandler))
        if (descriptor is TwoButtonAlertDialogDescriptor) {
            builder.setNegativeButton(descriptor.secondButtonText, listenerFor(handler, descriptor.negativeHandler))
        }
        return builder
    }

    private fun listenerFor(handler: Handler?, action: Runnable?) = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        if (action != null) {
            if (handler != null) handler.post(action) else action.run()
        }
    }
}
