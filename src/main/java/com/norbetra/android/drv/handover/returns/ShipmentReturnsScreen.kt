/*
 * Renders a scrollable list of returned shipments split into collapsible groups, each group shown
 * as a header row followed by its shipment rows. ShipmentReturnsScreen keeps one expanded flag per
 * group in a state map. It passes that flag to Group for the chevron and to AnimatedVisibility
 * around each Item, and it replaces the map when a header is tapped so the list recomposes. Item
 * builds each shipment row from CountLabel, NameAddress and an optional NoteView. NameAddress
 * stacks a recipient and count row over an address and note-icon row.
 */
package com.norbetra.android.drv.handover.returns

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Message
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.drv.base.components.NoteView
import com.norbetra.android.drv.base.components.NoteViewStyle
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv_open_api.models.ReturningShipmentDetail
import com.norbetra.android.drv_open_api.models.ShipmentReturnGroup
import com.norbetra.android.drv_open_api.models.ShipmentReturns
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Milliseconds, shared by the chevron rotation and the row enter and exit transitions so the
 * header and its rows move in step.
 */
private const val ANIMATION_DURATION = 300
private val horizontalPadding = 16.dp
/**
 * A composable getter because AppTheme.typography can only be read during composition, so the
 * style is looked up again on each use rather than stored once.
 */
private val pcsStyle: TextStyle
    @Composable get() = AppTheme.typography.text16

@Composable
fun ShipmentReturnsScreen(title: String, shipmentReturns: ShipmentReturns, onBack: () -> Unit) {
    // Every group starts expanded. The map is keyed by the group objects themselves and remembered
    // without a key, so it is built only from the first shipmentReturns seen. Any group not found
    // in it reads as collapsed through getOrDefault(false).
    var expandedMap by remember { mutableStateOf(shipmentReturns.groups.associateWith { true }) }
    val scrollState = rememberLazyListState()
    SimpleScreenWithToolbar(title = title, navigationIcon = NavigationIcon.BACK, onNavigationClick = onBack) {
        // One flat lazy list holds, per group, one header item, one item per shipment and, between
        // groups, a divider item.
        LazyColumn(
            modifier = Modifier.padding(paddingValues = it),
            state = scrollState,
            content = {
                shipmentReturns.groups.forEachIndexed { index, group ->
                    item {
                        // The header shows the group's shipment count, for example "2" followed by
                        // the pcs string for a group of two shipments, and toggles only its own
                        // group's entry in the map.
                        Group(
                            name = group.name,
                            shipmentsCount = group.shipments.size,
                            expanded = expandedMap.getOrDefault(key = group, defaultValue = false),
                            onChevronClicked = {
                                expandedMap = expandedMap.toMutableMap().apply {
                                    // Inside apply, expandedMap still names the old map, so this
                                    // reads the flag before the toggle. A true entry becomes
                                    // false, and a group missing from the map becomes true.
                                    val current = expandedMap.getOrDefault(key = group, defaultValue = false)
                                    put(key = group, value = !current)
                                }
                            },
                        )
                    }

                    // Collapsed shipments stay in the lazy list as items; AnimatedVisibility
                    // shrinks them to nothing rather than removing them from the list.
                    items(group.shipments) {
                        // The fade and the vertical expand or shrink both use the shared duration,
                        // so a row appears and disappears over the same 300 ms as the chevron
                        // turns.
                        val animEnter = fadeIn(tween(ANIMATION_DURATION)) + expandVertically(tween(ANIMATION_DURATION))
                        val animExit = fadeOut(tween(ANIMATION_DURATION)) + shrinkVertically(tween(ANIMATION_DURATION))
                        AnimatedVisibility(
                            visible = expandedMap.getOrDefault(group, false),
                            enter = animEnter,
                            exit = animExit,
                        ) {
                            Item(detail = it)
                        }
                    }

                    // Dividers go only between groups. With three groups, indices 0 and 1 get one
                    // each and the last group gets none.
                    if (index != shipmentReturns.groups.lastIndex) {
                        item { HorizontalDivider() }
                    }
                }
            },
        )
    }
}

@Composable
private fun Group(expanded: Boolean, name: String, shipmentsCount: Int, onChevronClicked: () -> Unit) {
    // Targets 90 degrees when expanded and 0 when collapsed, animated over the shared duration.
    val animatedRotation = animateFloatAsState(if (expanded) 90f else 0f, label = "rotation", animationSpec = tween(ANIMATION_DURATION))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.lightAccent)
            .noRippleClickable(onClick = onChevronClicked),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rotation is applied only while expanded. On collapse the modifier is dropped and the
        // icon snaps straight back to unrotated, while expanding animates from the current value
        // toward 90.
        Icon(
            modifier = Modifier
                .then(if (expanded) Modifier.rotate(animatedRotation.value) else Modifier)
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(id = R.drawable.ic_chevron_list),
            contentDescription = null,
            tint = AppTheme.colors.brandBlue,
        )
        // Takes the remaining width so the count text stays pinned at the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = name,
            color = AppTheme.colors.brandedText,
            style = AppTheme.typography.text16,
        )
        // The end padding matches the horizontal padding of the shipment rows, so header counts
        // line up with the row content below.
        Text(
            modifier = Modifier.padding(start = 8.dp, end = horizontalPadding),
            text = "$shipmentsCount ${stringResource(R.string.pcs)}",
            color = AppTheme.colors.primaryText,
            style = pcsStyle,
        )
    }
}

@Composable
private fun Item(detail: ReturningShipmentDetail) {
    // IntrinsicSize.Max sizes the column to the tallest intrinsic height of its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = horizontalPadding)
            .height(IntrinsicSize.Max),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The circle shows the shipment's drop-off label text, not its numeric parcel count.
            CountLabel(parcelCount = detail.dropOffLabel)
            Space(16.dp)
            // The weight lets the name and address block fill the width left after the 36 dp label
            // and the 16 dp gap.
            Column(modifier = Modifier.weight(1f)) {
                NameAddress(
                    recipientName = detail.recipientName,
                    title = detail.dropOffAddressTitle,
                    subtitle = detail.dropOffAddressSubtitle,
                    parcelCount = detail.parcelCount,
                    hasNote = !detail.note.isNullOrBlank(),
                )
            }
        }
        val note = detail.note
        if (note != null) {
            Space(16.dp)
            NoteView(text = note, style = NoteViewStyle.DETAIL)
        }
    }
}

/**
 * Emits its two rows straight into the caller's Column, so they stack vertically inside the
 * weighted column of Item.
 */
@Composable
private fun NameAddress(
    recipientName: String,
    title: String?,
    subtitle: String,
    parcelCount: Int,
    hasNote: Boolean,
) {
    RecipientAndParcelCount(recipientName = recipientName, parcelCount = parcelCount)
    AddressAndNote(title = title, subtitle = subtitle, hasNote = hasNote)
}

@Composable
private fun RecipientAndParcelCount(recipientName: String, parcelCount: Int) {
    // SpaceBetween pushes the parcel count to the far end, whatever the length of the name.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = recipientName,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium(),
        )
        // The same count-plus-pcs format and style as the group header, but in the secondary text
        // colour.
        Text(
            text = "$parcelCount ${stringResource(R.string.pcs)}",
            color = AppTheme.colors.secondaryText,
            style = pcsStyle,
        )
    }
}

@Composable
private fun AddressAndNote(title: String?, subtitle: String, hasNote: Boolean) {
    // Keeps the address at the start and the note icon, when present, at the end, both centred
    // vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Address(title = title, subtitle = subtitle)

        if (hasNote) {
            Icon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.Rounded.Message,
                contentDescription = null,
                tint = AppTheme.colors.secondaryText,
            )
        }
    }
}

@Composable
private fun Address(title: String?, subtitle: String) {
    Column {
        // The title line is optional. Without it, only the subtitle line is shown.
        if (title != null) {
            Text(
                text = title,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text16,
            )
        }
        Text(
            text = subtitle,
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text16,
        )
    }
}

@Composable
private fun CountLabel(parcelCount: String) {
    // A 50 percent corner radius on a square 36 dp box gives a circle, and clipping before the
    // background keeps the fill inside that circle.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(AppTheme.colors.lightAccent)
            .size(36.dp),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = parcelCount,
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text16.medium(),
        )
    }
}

/**
 * Sample data of two groups, each with one shipment without a note and one with a note, so both
 * expanded row variants and the divider between the groups are shown in day and night themes.
 */
@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
        ShipmentReturnsScreen(
            title = "5.6.2021",
            shipmentReturns = ShipmentReturns(
                listOf(
                    ShipmentReturnGroup(
                        name = "Group 1",
                        shipments = listOf(
                            ReturningShipmentDetail(
                                recipientName = "Alex Doe",
                                dropOffLabel = "2",
                                dropOffAddressTitle = "Name of the building",
                                dropOffAddressSubtitle = "Example Street 1, 100 00 Example City",
                                parcelCount = 1,
                                note = null,
                                cancelledDropOffLegId = "",
                            ),
                            ReturningShipmentDetail(
                                recipientName = "Alex Doe",
                                dropOffLabel = "2",
                                dropOffAddressTitle = "Name of the building",
                                dropOffAddressSubtitle = "Example Street 1, 100 00 Example City",
                                parcelCount = 1,
                                note = "Ahoj, prosím o kvalitní doručení, je to předmět z e-shopu shop.example.",
                                cancelledDropOffLegId = "",
                            ),
                        ),
                    ),
                    ShipmentReturnGroup(
                        name = "Some Group",
                        shipments = listOf(
                            ReturningShipmentDetail(
                                recipientName = "Alex Doe",
                                dropOffLabel = "2",
                                dropOffAddressTitle = "Name of the building",
                                dropOffAddressSubtitle = "Example Street 1, 100 00 Example City",
                                parcelCount = 1,
                                note = null,
                                cancelledDropOffLegId = "",
                            ),
                            ReturningShipmentDetail(
                                recipientName = "Alex Doe",
                                dropOffLabel = "2",
                                dropOffAddressTitle = "Name of the building",
                                dropOffAddressSubtitle = "Example Street 1, 100 00 Example City",
                                parcelCount = 1,
                                note = "Ahoj, prosím o kvalitní doručení, je to předmět z e-shopu shop.example.",
                                cancelledDropOffLegId = "",
                            ),
                        ),
                    ),
                ),
                parcelCount = 4,
            ),
            onBack = {},
        )
    }
}
