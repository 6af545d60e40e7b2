package app.ui.components

import androidx.compose.runtime.Composer
import runtime.callComposable

/*
 * The calendar's header, dividers, mood legend and treatment selector in the lowered form that
 * home.ComposableResourceLambda (kinds 3 to 6) restarts them by, run through their source forms in the hub
 * app/ui/util2/UiHelpersKt.
 */

@Suppress("FunctionName", "LocalVariableName")
fun WeekdayHeader(composer: Composer, `$changed`: Int) = callComposable(composer, 0) { app.ui.util2.WeekdayHeader() }

@Suppress("FunctionName", "LocalVariableName")
fun SectionDividers(composer: Composer, `$changed`: Int) = callComposable(composer, 0) { app.ui.util2.SectionDividers() }

@Suppress("FunctionName", "LocalVariableName")
fun MoodLegend(composer: Composer, `$changed`: Int) = callComposable(composer, 0) { app.ui.util2.MoodLegend() }

@Suppress("FunctionName", "LocalVariableName")
fun TreatmentSelector(composer: Composer, `$changed`: Int) = callComposable(composer, 0) { app.ui.util2.TreatmentSelector() }
