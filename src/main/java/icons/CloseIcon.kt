package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The close (clear) icon: the search field's clear cross. */
fun closeIcon(): ImageVector = SearchIcons.clear()
