package app.occasions

import androidx.compose.runtime.Composable

/** The looks' products panel's slots: the list's content after its cards (none). */
object StoryPagerLambdas {
    val cardContent: @Composable () -> Unit = {}
}
