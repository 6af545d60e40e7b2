package dd

import androidx.compose.ui.Modifier
import calendar.Wellbeing
import settings.ui.ComposeContentLambda

/** The wellbeing option's restart block (the settings restart lambda's kind 9), as the moved option names it. */
fun b_2(wellbeing: Wellbeing, modifier: Modifier, changed: Int, kind: Int) = ComposeContentLambda(wellbeing, modifier, changed, kind)
