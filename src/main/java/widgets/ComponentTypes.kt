package widgets

/** The row a component's content is laid out in. */
typealias ContentScope = androidx.compose.foundation.layout.RowScope

/** A component's colours by state: material's button colours. */
typealias ComponentColors = androidx.compose.material.ButtonColors

/** Whether a component is enabled, as a state. */
typealias ComponentState = androidx.compose.runtime.State<Boolean>
