package component

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An owner of a generated component (the application, an activity, a fragment or a view): Hilt's
 * GeneratedComponentManager, which Hilt's EntryPoints and component managers look for. The other
 * packages' ComponentProvider names are this type.
 */
interface ComponentProvider : GeneratedComponentManager<Any>
