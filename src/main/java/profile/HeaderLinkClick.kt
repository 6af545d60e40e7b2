package profile

import com.dorravex.model.theme.base.LinkConfig

/** The profile header video's link tap: the header video takes no link, so there is nothing to open. */
val headerLinkClick: (LinkConfig) -> Unit = {}
