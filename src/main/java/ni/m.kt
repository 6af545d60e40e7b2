package ni

import java.util.concurrent.Future

/** A cancelled wait's handler ([kind] 18): cancels the future it waited on. */
class m(private val future: Future<*>, @Suppress("unused") private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
