package com.netflix.depp.impl.pinot.model

import app.resource.Resource
import app.model3.UIEntity
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta

// Picks the entity data type by the entity's typename; null for unsupported types
internal fun UIEntity.createEntityData(
    sectionMetadata: Resource,
    rank: Int,
): ServerElementEntityData? = when (typename) {
    // Only the matched typename decides which type is created.
    StringPoolEpsilon.get(5544) -> ServerElementEntityData.AppIconEntityData(this, sectionMetadata, rank)
    StringPoolZeta.get(5545) -> ServerElementEntityData.BoxArtEntityData(this, sectionMetadata, rank)
    StringPoolKappa.get(5546) -> ServerElementEntityData.StandardBoxArtEntityData(this, sectionMetadata, rank)
    else -> null
}
