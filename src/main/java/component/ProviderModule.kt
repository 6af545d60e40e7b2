package component

import dagger.hilt.internal.GeneratedComponent

/** A component of the app's object graph (Hilt's GeneratedComponent: EntryPoints casts it to its entry points). */
interface ProviderModule : GeneratedComponent
