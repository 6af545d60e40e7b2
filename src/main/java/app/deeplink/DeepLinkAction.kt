/*
 * When run, has the handler's store location manager switch to the clone store at url; the given
 * scope goes unused.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope

class DeepLinkAction(
    private val destination: DeepLinkHandler,
    private val url: String
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        destination.storeLocationManager.switchToCloneStore(url)
    }

}
