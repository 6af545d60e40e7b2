package components

import dagger.hilt.android.internal.managers.ApplicationComponentManager

/** The application's component manager: builds the singleton component once, on first use. */
typealias ComponentGenerator = ApplicationComponentManager
