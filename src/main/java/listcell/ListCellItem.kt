package listcell

/** Written gap (in no file): one list cell: its title and the text after it. */
data class ListCellItem(val title: String, val value: String?)
