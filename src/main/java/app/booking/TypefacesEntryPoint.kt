package app.booking

/** The activity component's entry to the typefaces the views draw with (ViewModelComponent.loadTypefaces). */
interface TypefacesEntryPoint
