package styles

import com.dorravex.model.theme.base.LabelTheme

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: an entry screen's title, body and button looks. */
class EntryStyle(val title: LabelTheme?, val body: LabelTheme?, val button: LabelTheme?)
