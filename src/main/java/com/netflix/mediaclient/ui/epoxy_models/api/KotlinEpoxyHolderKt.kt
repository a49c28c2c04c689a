package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View

// Parts of the message thrown when a required view is missing.
private val missingViewErrorPrefix = TextModel_.PnW("")
private val missingViewErrorMiddle = TextModel_.PnW("")
private val missingViewErrorSuffix = TextModel_.PnW("")

/**
 * Find a view by [id] that may be a descendant of this holder's root view. If not found,
 * the [itemView] of this holder is returned instead.
 */
public fun com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.findViewOrItemView(id: kotlin.Int): android.view.View {
    return itemView.findViewById(id) ?: itemView
}

/**
 * Find a view by [id] that may be a descendant of this holder's root view. If not found,
 * null is returned
 */
public fun com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.findViewOrNull(id: kotlin.Int): android.view.View? {
    return itemView.findViewById(id)
}

/**
 * Invoke the given [viewFinder] function to return the view corresponding to [id].
 * If the view is not found, null is returned.
 */
public fun invokeOptionalView(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>, id: kotlin.Int, thisRef: com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, property: kotlin.reflect.KProperty<*>): android.view.View? {
    return viewFinder(thisRef, id)
}

/**
 * Invoke the given [viewFinder] function to return the view corresponding to [id].
 * If the view is not found, an exception is thrown.
 */
public fun invokeRequiredView(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>, id: kotlin.Int, thisRef: com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, property: kotlin.reflect.KProperty<*>): android.view.View {
    return viewFinder(thisRef, id) ?: throw IllegalStateException(StringBuilder(missingViewErrorPrefix).append(id).append(missingViewErrorMiddle).append(property.name).append(missingViewErrorSuffix).toString())
}

/**
 * Create a lazy delegate that invokes the given [viewFinder] function to return the view
 * corresponding to this id, or null if it is not found.
 */
internal fun kotlin.Int.lazyOptionalView(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>): com.netflix.mediaclient.ui.epoxy_models.api.Lazy<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, android.view.View?> {
    return com.netflix.mediaclient.ui.epoxy_models.api.Lazy { thisRef, property ->
        invokeOptionalView(viewFinder, this@lazyOptionalView, thisRef, property)
    }
}

/**
 * Create a lazy delegate for the list of views found by invoking the given [viewFinder] on all the provided ids.
 */
internal fun kotlin.IntArray.lazyOptionalViews(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>): com.netflix.mediaclient.ui.epoxy_models.api.Lazy<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<android.view.View>> {
    return com.netflix.mediaclient.ui.epoxy_models.api.Lazy { thisRef, property ->
        this@lazyOptionalViews.invokeOptionalViews(viewFinder,thisRef,property)
    }
}

/**
 * Create a list of views by invoking the given [viewFinder] on all the provided ids.
 *
 * Views that are not found are left out of the list.
 */
public fun kotlin.IntArray.invokeOptionalViews(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>, thisRef: com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, property: kotlin.reflect.KProperty<*>): kotlin.collections.List<android.view.View> {
    return mapTo(ArrayList<View?>(this.size)) { viewFinder(thisRef, it) }.filterNotNull()
}

/**
 * Return a view finder that falls back to the root holder view when the view is not found.
 */
public fun requiredViewFinder(): kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?> {
    return com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder::findViewOrItemView
}

/**
 * Return a view finder that returns null when the view is not found.
 */
public fun optionalViewFinder(): kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?> {
    return com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder::findViewOrNull
}

/**
 * Create a lazy delegate that invokes the given [viewFinder] function to return the view
 * corresponding to this id, throwing if it is not found.
 */
internal fun kotlin.Int.lazyRequiredView(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>): com.netflix.mediaclient.ui.epoxy_models.api.Lazy<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, android.view.View> {
    return com.netflix.mediaclient.ui.epoxy_models.api.Lazy { thisRef, property ->
        invokeRequiredView(viewFinder, this@lazyRequiredView, thisRef, property)
    }
}

/**
 * Create a lazy delegate for the list of views found by invoking the given [viewFinder] on all the provided ids.
 */
internal fun kotlin.IntArray.lazyRequiredViews(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>): com.netflix.mediaclient.ui.epoxy_models.api.Lazy<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<android.view.View>> {
    return com.netflix.mediaclient.ui.epoxy_models.api.Lazy { thisRef, property ->
        this@lazyRequiredViews.invokeRequiredViews(viewFinder,thisRef,property)
    }
}

/**
 * Create a list of views by invoking the given [viewFinder] on all the provided ids.
 *
 * If any of the view is not found, an exception is thrown with the corresponding id.
 */
public fun kotlin.IntArray.invokeRequiredViews(viewFinder: kotlin.Function2<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.Int, android.view.View?>, thisRef: com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, property: kotlin.reflect.KProperty<*>): kotlin.collections.List<android.view.View> {
    return mapTo(ArrayList<View>(this.size)) {
        viewFinder(thisRef, it) ?: throw IllegalStateException(StringBuilder(missingViewErrorPrefix).append(it).append(missingViewErrorMiddle).append(property.name).append(missingViewErrorSuffix).toString())
    }
}

/**
 * Property delegate to lazily get a view. This is useful in Epoxy [EpoxyHolder]
 * since views are inflated after the holder is constructed.
 *
 * If the view doesn't exist, null is returned
 */
public fun <V : android.view.View> com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.bindOptionalView(id: kotlin.Int): kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, V?> {
    return id.lazyOptionalView(optionalViewFinder())
    as kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, V?>
}

/**
 * Property delegate to lazily get a view list. This is useful in Epoxy [EpoxyHolder]
 * since views are inflated after the holder is constructed.
 *
 * If a view doesn't exist, that view is not added to the list.
 */
public fun <V : android.view.View> com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.bindOptionalViews(vararg ids: kotlin.Int): kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<V>> {
    return ids.lazyOptionalViews(optionalViewFinder())
    as kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<V>>
}

/**
 * Property delegate to lazily get a view. This is useful in Epoxy [EpoxyHolder]
 * since views are inflated after the holder is constructed.
 *
 * If the view doesn't exist and [orItemView] is set to true, the root holder view is returned.
 *
 * Otherwise, an exception is thrown.
 */
public fun <V : android.view.View> com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.bindRequiredView(id: kotlin.Int, orItemView: kotlin.Boolean = false): kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, V> {
    return id.lazyRequiredView(
    if (orItemView) requiredViewFinder() else optionalViewFinder())
    as kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, V>
}

/**
 * Property delegate to lazily get a view list. This is useful in Epoxy [EpoxyHolder]
 * since views are inflated after the holder is constructed.
 *
 * If any view doesn't exist, an exception is thrown.
 */
public fun <V : android.view.View> com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder.bindRequiredViews(vararg ids: kotlin.Int): kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<V>> {
    return ids.lazyRequiredViews(optionalViewFinder())
    as kotlin.properties.ReadOnlyProperty<com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder, kotlin.collections.List<V>>
}
