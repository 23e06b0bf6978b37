/*
 * Renders a leg cancellation screen from a UiState of LegCancelInfo. ProgressContainer unwraps the
 * content, then the screen pushes its title through ChangeTitle. It lays out an optional
 * checklist, optional instruction links, a reasons heading and one destructive button per fail
 * reason. Each button hands its LegFailReasonInfo to onCancelClicked. A preview feeds sample data
 * built by a helper that fills the unused LegFailReasonInfo fields with empty lists and false
 * flags.
 */
package com.norbetra.android.drv.cancel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.cancel.views.LegLinkView
import com.norbetra.android.drv_open_api.models.LegCancelInfo
import com.norbetra.android.drv_open_api.models.LegFailReasonInfo
import com.norbetra.android.drv_open_api.models.LegLink
import com.norbetra.android.drv_open_api.models.UnfulfilledStandards
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagListItem

import kotlin.collections.emptyList
import kotlin.collections.listOf

@Composable
public fun CancelGeneralScreen(
  uiState: UiState<LegCancelInfo>,
  onCancelClicked: (LegFailReasonInfo) -> Unit,
  title: ChangeTitle,
) {
  // The lambda gets the unwrapped LegCancelInfo, and ProgressContainer decides what other UiState
  // values show. changeTitle is called directly during composition, so it runs again every time
  // this content recomposes.
  ProgressContainer(uiState = uiState) { cancelInfo ->
    title.changeTitle(cancelInfo.title)
    // verticalScroll comes before padding, so the 16dp padding sits inside the scrolling content.
    // The cancel_reasons tag lets UI tests find the whole list.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(16.dp)
        .testTag("cancel_reasons"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // info checklist
      cancelInfo.checklistTitle?.let {
        // The heading is skipped when checklistTitle is null, while the checklist items below
        // still render.
        Text(
          it,
          modifier = Modifier.padding(bottom = 8.dp),
          color = AppTheme.colors.primaryText,
          style = medium(AppTheme.typography.text20)
        )
      }
      // A null checklist and an empty one both render nothing. Each entry gets a bullet prefix, so
      // "Wait" shows as "• Wait".
      cancelInfo.checklist?.forEach {
        Text(
          text = "\u2022 $it",
          modifier = Modifier.padding(start = 8.dp, bottom = 2.dp),
          color = AppTheme.colors.primaryText,
          style = AppTheme.typography.text16
        )
      }
      // Links render in list order, each with 2dp above and below, between the checklist and the
      // reasons heading.
      cancelInfo.instructionLinks?.forEach {
        LegLinkView(
          legLink = it,
          modifier = Modifier.padding(vertical = 2.dp)
        )
      }
      // reasons title
      Text(
        text = cancelInfo.reasonsTitle,
        modifier = Modifier
          .padding(top = 16.dp, bottom = 16.dp),
        color = AppTheme.colors.primaryText,
        style = medium(AppTheme.typography.text20)
      )
      // reasons
      cancelInfo.reasons.forEach {
        // The test tag comes from the reason code, so two entries with the same code get the same
        // tag. The click passes the whole LegFailReasonInfo, not only its code.
        StyledBaseButton(
          modifier = Modifier
            .padding(vertical = 4.dp)
            .testTagListItem(it.reason),
          text = it.title,
          style = BaseButtonStyle.DestructiveInverted,
          onClick = { onCancelClicked(it) }
        )
      }
    }
  }
}

/**
 * The Box supplies the surface1 background and top-start alignment that the screen gets from its
 * host at runtime.
 */
@Composable
@Preview
private fun DataPreview() {
  DrvTheme {
    Box(
      modifier = Modifier.background(AppTheme.colors.surface1),
      contentAlignment = Alignment.TopStart
    ) {
      // Every LegCancelInfo argument but instructionLinks is positional, so its meaning follows
      // that constructor's parameter order. The three identical CONTACT_ABSENCE reasons render
      // three buttons that share one test tag.
      CancelGeneralScreen(
        uiState = ContentUiState(
          LegCancelInfo(
            emptyList(),
            listOf(
              legFailReasonInfoPreviewData("Cannot reach recipient", "CONTACT_ABSENCE"),
              legFailReasonInfoPreviewData("Cannot reach recipient", "CONTACT_ABSENCE"),
              legFailReasonInfoPreviewData("Cannot reach recipient", "CONTACT_ABSENCE"),
              legFailReasonInfoPreviewData("Recipient does not want to accept the package because it is damaged", "REJECTED_DAMAGED_GOODS"),
            ),
            "Why are you cancelling this ride?",
            "Cancel Mock stop",
            listOf(
              "You\u2019ve tried calling two times.",
              "You\u2019ve waited 5 minutes at pickup location."
            ),
            "When can I cancel a delivery?",
            instructionLinks = listOf(LegLink("www.seznam.cz", "View Driver\u2019s codex")),
          ),
        ),
        onCancelClicked = {},
        title = object : ChangeTitle { override fun changeTitle(title: String) = Unit }
      )
    }
  }
}

/**
 * Only title and reason vary here, and they are passed to LegFailReasonInfo in swapped order
 * (reason, then title). The other fields are empty lists, false flags and an UnfulfilledStandards
 * with no entries.
 */
private fun legFailReasonInfoPreviewData(title: String, reason: String): LegFailReasonInfo =
  LegFailReasonInfo(
    emptyList(),
    false,
    false,
    reason,
    title,
    UnfulfilledStandards(
      emptyList(),
      ""
    )
  )
