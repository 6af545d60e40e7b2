package Ej

/** The lowered lambda hub whose kind 5 is the dropdown menu's content (app.ui.content.ComposeLambda). */
typealias r_2 = app.ui.content.ComposeLambda
