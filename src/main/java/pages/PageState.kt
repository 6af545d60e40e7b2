package pages

/** Written gap (in no file): a CMS page's state: its title and whether it is still loading. */
data class PageState(val title: String?, val isLoading: Boolean)
