package forms

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: a form's values by field name. */
class FormState(val values: Map<String, String>)

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: the fields a form shows, by name, with their labels. */
class FormFields(val labels: Map<String, String>)

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias FormCallback = () -> Unit

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: what a form hands a field's new value to. */
typealias FormEvents = (String, String) -> Unit
