/*
 * Builds the image, spacer and text models for an Epoxy ModelCollector. Each builder creates the
 * generated model subclass, runs the caller's initializer lambda on it to set its properties, and
 * then adds the model to the collector.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

public fun com.airbnb.epoxy.ModelCollector.imageUrl(modelInitializer: ImageUrlModelBuilder.() -> Unit): Unit {
    val ImageUrlModel_ = com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModel_()
    ImageUrlModel_.apply(modelInitializer)
    add(ImageUrlModel_)
}

public fun com.airbnb.epoxy.ModelCollector.spacer(modelInitializer: SpacerModelBuilder.() -> Unit): Unit {
    val SpacerModel_ = com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_()
    SpacerModel_.apply(modelInitializer)
    add(SpacerModel_)
}

public fun com.airbnb.epoxy.ModelCollector.text(modelInitializer: TextModelBuilder.() -> Unit): Unit {
    val TextModel_ = com.netflix.mediaclient.ui.epoxy_models.api.TextModel_()
    TextModel_.apply(modelInitializer)
    add(TextModel_)
}
