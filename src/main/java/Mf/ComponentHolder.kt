package Mf

/** The component VennButton injects itself from (its view component, app.core2.ComponentWrapper). */
interface ComponentHolder
