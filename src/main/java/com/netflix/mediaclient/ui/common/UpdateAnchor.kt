package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.view.View
import com.netflix.mediaclient.util.ContextUtils

/** Shows [popup] once its activity's content view [anchor] is attached to a window, then stops listening. */
internal class UpdateAnchor(
    private val popup: NetflixPopupWindow,
    private val anchor: View,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        anchor.removeOnAttachStateChangeListener(this)
        (ContextUtils.getActivity(anchor.context) as? Activity)?.let { popup.show(it) }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
