package com.norbetra.android.infra.base.utils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.recyclerview.widget.RecyclerView

private const val LIST_ITEM_TAG = "list_item"

/**
 * A modifier that only carries a test tag, for places that take a whole Modifier.
 */
class TestTag(val id: String) : Modifier by Modifier.testTag(id)

/**
 * Exposes the test tags below this node as resource ids, so UI Automator / Appium can find them.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.useTestTags(): Modifier = semantics { testTagsAsResourceId = true }

fun Modifier.testTagId(id: String): Modifier = testTag(id)

fun Modifier.testTagListItem(name: String? = null): Modifier =
    testTag(listItemTag(name))

/**
 * View counterpart of [Modifier.testTagListItem]: tags the item view of the holder.
 */
fun RecyclerView.ViewHolder.testTagListItem(name: String) {
    itemView.tag = listItemTag(name)
}

private fun listItemTag(name: String?): String =
    if (name.isNullOrEmpty()) LIST_ITEM_TAG else "${LIST_ITEM_TAG}_$name"
