package home

/**
 * What the home screen shows: nothing yet (Empty), a spinner (Loading), or the loaded modules as
 * one column (SingleSection) or a pager of homepages (MultiSection).
 */
sealed class HomeFragmentState {
    object Empty : HomeFragmentState()

    object Loading : HomeFragmentState()
}
