package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The row at the top of the achievements list that says the device is offline (built in code). */
class OfflineModel_ : EpoxyModel<View>() {

    override fun id(key: CharSequence?): OfflineModel_ {
        super.id(key)
        return this
    }

    /** No layout: [buildView] makes the row. */
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View =
        NetflixTextView(parent.context).apply { setText(R.string.error_no_network_title) }
}
