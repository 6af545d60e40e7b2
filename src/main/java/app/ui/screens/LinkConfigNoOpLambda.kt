package app.ui.screens

import com.dorravex.model.theme.base.LinkConfig

/** Click handler for a [LinkConfig] that does nothing. */
object LinkConfigNoOpLambda : (LinkConfig) -> Unit {
    /**
     * Ignores the config, so one shared instance can stand in wherever a (LinkConfig) -> Unit
     * handler is required.
     */
    override fun invoke(config: LinkConfig) = Unit
}
