package preview

/**
 * What the preview-app screen shows: [CONSENTED] from the start, then [PreviewDelayElapsed] once
 * PreviewAppDelayedAction's wait is over.
 */
sealed class PreviewDefaults {
    object CONSENTED : PreviewDefaults()
}

object PreviewDelayElapsed : PreviewDefaults()
