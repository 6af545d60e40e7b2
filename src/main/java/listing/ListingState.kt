package listing

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: a listing's title and the entry chosen. */
class ListingState(val title: String, val selected: Any?)
