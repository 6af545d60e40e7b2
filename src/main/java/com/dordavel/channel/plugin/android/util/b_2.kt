package com.dordavel.channel.plugin.android.util

import android.view.ViewTreeObserver
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A view's layout listener ([kind] 2): each layout (the keyboard opening) brings the requester's field into view in [scope]. */
@OptIn(ExperimentalFoundationApi::class)
class b_2(@Suppress("unused") private val kind: Int, private val scope: CoroutineScope, private val requester: BringIntoViewRequester) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        scope.launch { requester.bringIntoView() }
    }
}
