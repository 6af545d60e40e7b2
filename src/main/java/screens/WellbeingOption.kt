package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import calendar.Wellbeing
import n6.WellbeingOptions

/** The wellbeing option (n6's, lowered) under the name the settings restart lambda imports. */
fun WellbeingOption(state: Wellbeing, modifier: Modifier, composer: Composer?, changed: Int) =
    WellbeingOptions.WellbeingOption(state, modifier, composer, changed)
