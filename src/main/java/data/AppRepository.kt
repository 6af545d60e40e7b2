package data

import javax.inject.Inject

/**
 * Stand-in: MainActivity injects an AppRepository it never reads; nothing in the tree says what it
 * holds, so it has no members.
 */
class AppRepository @Inject constructor()
