package state

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Holds the creation extras an activity-retained component reads its SavedStateHandle from. */
typealias SavedStateHolder = SavedStateHandleHolder
