/*
 * The Builder only records values; nothing reaches an AlertDialog until create, which builds a
 * fresh UpdateDialog on each call and applies the stored values to it.
 */
package com.netflix.mediaclient.ui.widget

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * The alert dialog a [com.netflix.mediaclient.ui.NetflixActivity] shows (one at a time); its [Builder] collects
 * title, message, buttons and cancelability and makes the dialog on [Builder.create].
 */
class UpdateDialog(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        /**
         * Text and listener are kept together, so a button is added only when its setter was
         * called.
         */
        private var positive: Pair<CharSequence?, DialogInterface.OnClickListener?>? = null
        private var negative: Pair<CharSequence?, DialogInterface.OnClickListener?>? = null
        /**
         * Dialogs are cancelable unless setCancelable(false) is called.
         */
        private var cancelable = true

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) =
            apply { positive = text to listener }

        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) =
            apply { negative = text to listener }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * A title or message left unset is skipped rather than set to null; cancelability is
         * always applied.
         */
        fun create(): UpdateDialog = UpdateDialog(context).also { dialog ->
            title?.let { dialog.setTitle(it) }
            message?.let { dialog.setMessage(it) }
            positive?.let { dialog.setButton(DialogInterface.BUTTON_POSITIVE, it.first, it.second) }
            // A null listener is allowed; AlertDialog then just dismisses the dialog on the tap.
            negative?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it.first, it.second) }
            dialog.setCancelable(cancelable)
        }
    }
}
