package locals

/** The composition locals, as app/layout/ComposeSlotLambda.kt reads them: [resources] is the cell style's provider. */
object AppLocals {
    @JvmField
    val resources = LocalResourceProvider
}
