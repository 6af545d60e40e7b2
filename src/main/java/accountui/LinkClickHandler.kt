package accountui

import com.dorravex.model.theme.base.LinkConfig

/** What the account screen does with a tapped profile link. */
typealias LinkClickHandler = (LinkConfig) -> Unit
