/*
 * Captures every argument of a UiHelpers.VideoPlayer call so the call can be replayed later as a
 * Function2 over a Composer. Each invocation passes the stored values straight through with the
 * new composer. It ignores the changed argument it receives and reuses the stored flag words
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shop.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.datasource.cache.CacheDataSource
import app.ui.support.UiHelpersVideo as UiHelpers
import com.dorravex.model.theme.base.LinkConfig

public class LinkTextContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val bold: Boolean,
    private val italic: Boolean,
    private val style: CacheDataSource.Factory,
    private val singleLine: Boolean,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: Function1<LinkConfig, Unit>,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The first flag word gets its lowest bit set before updateChangedFlags, and Compose's
     * changed-flag convention treats that as a forced call, so the replay is not skipped; the
     * second word passes through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        UiHelpers.VideoPlayer(
            modifier = modifier,
            text = text,
            enabled = enabled,
            bold = bold,
            italic = italic,
            style = style,
            singleLine = singleLine,
            linkConfig = linkConfig,
            onLinkClick = onLinkClick,
            onClick = onClick,
            composer = p1,
            changedFlags = updateChangedFlags(changedFlags or 1),
            changedFlags2 = changedFlags2
        )
    }
}
