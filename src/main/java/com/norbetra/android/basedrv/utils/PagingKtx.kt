/*
 * Adds one status row to a lazy list from the load state of a paging list. pagingLoadState checks
 * the first load (refresh) before the next page (append), and adds at most one item. Both error
 * rows use ErrorItem and call onRetry when tapped.
 */
package com.norbetra.android.basedrv.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.R
import com.norbetra.android.infra.base.theme.AppTheme

fun LazyListScope.pagingLoadState(
	items: LazyPagingItems<*>,
	noContentText: String? = null,
	onRetry: () -> Unit
) {
	// First load
	when {
		// The order of the branches matters. While a refresh is loading or has failed, append
		// states are ignored.
		items.loadState.refresh is LoadState.Loading -> {
			item { PlaceholderList() }
		}
		items.loadState.refresh is LoadState.Error -> {
			item {
				Box(
					modifier = Modifier.fillParentMaxSize(),
					contentAlignment = Alignment.Center
				) {
					// Because clickable comes before padding, the 16dp padding is inside the tap
					// area.
					ErrorItem(modifier = Modifier.wrapContentSize().clickable { onRetry() }.padding(16.dp))
				}
			}
		}
		// This branch is reached only when refresh is neither loading nor failed. With refresh not
		// loading, 0 items and append loading, the empty text is shown and no placeholder appears.
		items.itemCount == 0 -> {
			item {
				Box(
					modifier = Modifier.fillParentMaxSize(),
					contentAlignment = Alignment.Center
				) {
					Text(
						noContentText ?: stringResource(R.string.no_content),
						color = AppTheme.colors.primaryText,
						style = AppTheme.typography.text20
					)
				}
			}
		}
		// Following pages
		items.loadState.append is LoadState.Loading -> {
			item { PlaceholderList() }
		}
		// An append error is sized to its content and sits below the loaded items, unlike the
		// full-size refresh error.
		items.loadState.append is LoadState.Error -> {
			item {
				ErrorItem(modifier = Modifier.wrapContentSize().clickable { onRetry() }.padding(16.dp))
			}
		}
	}
}

@Composable
private fun ErrorItem(modifier: Modifier) {
	// Centers the 24dp refresh icon and the retry message on one line, with 8dp between them.
	Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
		Icon(
			painter = painterResource(R.drawable.ic_refresh_24),
			contentDescription = "refresh",
			modifier = Modifier.size(24.dp),
			tint = AppTheme.colors.primaryText
		)
		Space(8.dp)
		Text(
			text = stringResource(id = R.string.something_went_wrong_load_again),
			color = AppTheme.colors.primaryText,
			style = AppTheme.typography.text16
		)
	}
}
