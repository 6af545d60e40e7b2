package app.ui.fragments

/** The injector the fragment component implements for BaseFragment (Hilt's generated-injector role). */
interface HiltEntryPoint
