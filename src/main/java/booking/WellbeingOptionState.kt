package booking

/** One wellbeing option's state, as the settings restart lambda casts it: the option itself. */
typealias WellbeingOptionState = calendar.Wellbeing
