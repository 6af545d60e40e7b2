package results

/** What the merchandising fetch hands back: the new session ids. */
typealias FetchResult = kotlinx.coroutines.flow.Flow<String>
