package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.ViewParent

/** What a `spacer { }` block of an Epoxy list may set (written by hand; no model processor runs here). */
interface SpacerModelBuilder

/** What a `text { }` block of an Epoxy list may set. */
interface TextModelBuilder

/** What an `imageUrl { }` block of an Epoxy list may set. */
interface ImageUrlModelBuilder

/** The builder form of [TextModel] that the lists add. */
class TextModel_ : TextModel(), TextModelBuilder {
    override fun createNewHolder(parent: ViewParent) = Holder()

    companion object {
        /** Applied to blanked string literals; they carry no encoded text, so the input is returned. */
        @JvmStatic
        fun PnW(value: String): String = value
    }
}

/** The builder form of [ImageUrlModel] that the lists add. */
class ImageUrlModel_ : ImageUrlModel(), ImageUrlModelBuilder {
    override fun createNewHolder(parent: ViewParent) = Holder()
}
