package variants

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: the option values chosen so far, by option name. */
class VariantSelection(val selected: Map<String, String>)
