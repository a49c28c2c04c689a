package com.netflix.mediaclient.ui.epoxy_models.api

/** The builder form of [SpacerModel] that the lists add (written by hand; no model processor runs here). */
class SpacerModel_ : SpacerModel(), SpacerModelBuilder {

    override fun id(key: CharSequence?): SpacerModel_ {
        super.id(key)
        return this
    }

    fun width(width: Int?): SpacerModel_ {
        onMutation()
        this.width = width
        return this
    }
}
