@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package X0

// compose-ui 1.7.6's platform view parts, under the names the lowered files give them.

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
typealias b0_2 = androidx.compose.ui.platform.AndroidUriHandler
typealias T0 = androidx.customview.poolingcontainer.PoolingContainerListener
