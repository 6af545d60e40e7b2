package app.startup

import events.BasketEvent

/**
 * Immutable snapshot; changes are made with copy.
 */
data class ViewState2(
    val startUpSuccess: BasketEvent?,
    val deeplinkData: BasketEvent?,
    val appPreStartFetched: Boolean,
    val splashScreenUrl: String?
) {
    companion object {
        /**
         * copy as the Java callers call it: each set bit of [mask] keeps that field's current value
         * (bit 0 startUpSuccess, 1 deeplinkData, 2 appPreStartFetched, 3 splashScreenUrl).
         */
        @JvmStatic
        fun copy(
            state: ViewState2,
            startUpSuccess: BasketEvent?,
            deeplinkData: BasketEvent?,
            appPreStartFetched: Boolean,
            splashScreenUrl: String?,
            mask: Int,
        ): ViewState2 = ViewState2(
            if (mask and 1 != 0) state.startUpSuccess else startUpSuccess,
            if (mask and 2 != 0) state.deeplinkData else deeplinkData,
            if (mask and 4 != 0) state.appPreStartFetched else appPreStartFetched,
            if (mask and 8 != 0) state.splashScreenUrl else splashScreenUrl,
        )
    }
}
