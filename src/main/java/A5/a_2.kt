package A5

/** compose-ui's failure to load a resource, as the lowered files name it. */
typealias a_2 = androidx.compose.ui.res.ResourceResolutionException
