package com.norbetra.android.infra.base.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.infra.open_api.models.ThemedIcon

/**
 * Where an icon comes from: a remote image (one, or one per theme), a vector, a drawable or a
 * drawable resource.
 */
interface IconSource {
    data class Url(val url: String, val placeholder: Placeholder = Placeholder.Default) : IconSource
    data class ThemedUrl(val icon: ThemedIcon, val placeholder: Placeholder = Placeholder.Default) : IconSource
    data class Vector(val imageVector: ImageVector) : IconSource
    data class Drawable(val drawable: android.graphics.drawable.Drawable) : IconSource
    data class Res(@DrawableRes val resId: Int) : IconSource
}

/**
 * What is shown while a remote icon loads or when it fails.
 */
sealed interface Placeholder {
    data object None : Placeholder
    data object Default : Placeholder
    data class Custom(val icon: IconSource) : Placeholder
}
