package Tc

import accountui.LinkClickHandler
import com.dorravex.model.theme.base.LinkConfig

/** Kind 10: a profile link's tap, the link handed to the account screen's handler. */
@Suppress("UNUSED_PARAMETER")
fun a_2(kind: Int, onNavigate: LinkClickHandler, link: LinkConfig): () -> Unit = { onNavigate(link) }
