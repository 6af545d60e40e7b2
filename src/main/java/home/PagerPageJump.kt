package home

import androidx.compose.foundation.pager.PagerState
import com.dorravex.model.theme.base.LinkConfig

class PagerPageJump(private val linkConfig: LinkConfig, private val pagerState: PagerState) {
    suspend operator fun invoke() {
        // A null payload leaves the pager where it is; a payload that isn't an integer makes toInt
        // throw.
        linkConfig.payload?.let { pagerState.scrollToPage(it.toInt()) }
    }
}
