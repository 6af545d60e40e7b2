package component

/** The analytics SDK's component slot on its client (nothing the app calls yet). */
interface OmetriaComponent
