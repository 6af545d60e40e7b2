package manager

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint

/** The application component's entry to the activity-retained components (one per activity, kept across recreation). */
interface AppEntryPoint : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
