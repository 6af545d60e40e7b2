package ui

/** [ModifierMaterializer] (x0.a_2.d, a modifier materialized for the composer) under the name some lowered files give it. */
typealias ModifierFactory = ModifierMaterializer
