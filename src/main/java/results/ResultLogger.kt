package results

import java.io.Serializable

/** Receives the profile installer's result codes (with the failure's throwable when there is one). */
interface ResultLogger {
    fun logResult(code: Int, serializable: Serializable?)
}
