/*
 * Draws any IconSource. URL and ThemedUrl sources go through RemoteIcon, which loads them with
 * Coil's AsyncImage, while vectors, drawables and resources are painted directly through
 * localPainter. A Placeholder maps to an optional painter that Coil uses for its loading, error
 * and fallback states, and a Custom placeholder reuses localPainter for its own source. The
 * optional tint becomes one ColorFilter, applied on both paths.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * Draws an icon from any [IconSource]. Remote icons load asynchronously and show the source's
 * [Placeholder] while loading or after a failure; [ThemedUrl][IconSource.ThemedUrl] picks the
 * address for the current (dark or light) theme. A non-null [tint] recolors the icon.
 */
@Composable
fun SmartIconView(
    icon: IconSource,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
) {
    // A null tint gives a null filter, so the image keeps its own colors.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    when (icon) {
        is IconSource.Url -> RemoteIcon(icon.url, icon.placeholder, modifier, colorFilter, contentScale, contentDescription)
        is IconSource.ThemedUrl -> {
            // Read again on each composition, so switching the system theme changes the address
            // and AsyncImage loads the other image.
            val url = if (isSystemInDarkTheme()) icon.icon.darkUrl else icon.icon.lightUrl
            RemoteIcon(url, icon.placeholder, modifier, colorFilter, contentScale, contentDescription)
        }
        else -> Image(
            painter = localPainter(icon),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )
    }
}

@Composable
private fun RemoteIcon(
    url: String,
    placeholder: Placeholder,
    modifier: Modifier,
    colorFilter: ColorFilter?,
    contentScale: ContentScale,
    contentDescription: String?,
) {
    // One painter serves the placeholder, error and fallback states, so the same icon shows in all
    // three; None leaves all three empty.
    val placeholderPainter = placeholderPainter(placeholder)
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholderPainter,
        error = placeholderPainter,
        fallback = placeholderPainter,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * A Custom placeholder whose source is itself remote gets localPainter's transparent painter,
 * because placeholders are never loaded.
 */
@Composable
private fun placeholderPainter(placeholder: Placeholder): Painter? = when (placeholder) {
    Placeholder.None -> null
    Placeholder.Default -> rememberVectorPainter(Icons.Rounded.Image)
    is Placeholder.Custom -> localPainter(placeholder.icon)
}

/**
 * Painter of a source that needs no loading; remote sources give an empty painter.
 */
@Composable
private fun localPainter(icon: IconSource): Painter = when (icon) {
    is IconSource.Vector -> rememberVectorPainter(icon.imageVector)
    is IconSource.Res -> painterResource(icon.resId)
    is IconSource.Drawable -> remember(icon.drawable) { DrawablePainter(icon.drawable.mutate()) }
    else -> remember { ColorPainter(Color.Transparent) }
}
