package home

import androidx.compose.foundation.pager.PagerState
import com.dorravex.model.theme.base.LinkConfig

class PagerPageJump(private val linkConfig: LinkConfig, private val pagerState: PagerState) {
    suspend operator fun invoke() {
        // A null payload, or one that isn't an integer, leaves the pager where it is.
        linkConfig.payload?.toIntOrNull()?.let { pagerState.scrollToPage(it) }
    }
}
