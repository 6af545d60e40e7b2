package app.booking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util2.CalendarScreen

/** The calendar screen's scaffold content: the hub's CalendarScreen (app.ui.util2) within the scaffold's padding. */
object CalendarComposables {
    @JvmField
    val scaffoldContent: Function3<PaddingValues, Composer, Int, Unit> = erased(page)
}

private val page: @Composable (PaddingValues) -> Unit = { padding -> CalendarScreen(Modifier.padding(padding)) }

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
