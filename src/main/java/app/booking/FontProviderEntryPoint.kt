package app.booking

/** The activity component's entry to the app's font provider (read through ViewModelComponent.loadTypefaces). */
interface FontProviderEntryPoint
