package com.norbetra.android.infra.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Round profile photo loaded from [url]; a person icon stands in while it loads, when it fails
 * or when there is no photo. The size comes from [modifier].
 */
@Composable
fun AvatarView(
    url: String?,
    modifier: Modifier = Modifier,
) {
    val avatarModifier = modifier
        .clip(CircleShape)
        .background(AppTheme.colors.lightAccent)
    if (url.isNullOrBlank()) {
        SmartIconView(
            icon = IconSource.Vector(Icons.Rounded.Person),
            modifier = avatarModifier,
            tint = AppTheme.colors.tertiaryText,
        )
    } else {
        SmartIconView(
            icon = IconSource.Url(url, Placeholder.Custom(IconSource.Vector(Icons.Rounded.Person))),
            modifier = avatarModifier,
            contentScale = ContentScale.Crop,
        )
    }
}
