package media

import java.util.UUID

object MediaConstants {
    /** The nil UUID. */
    @JvmField
    val EMPTY_UUID = UUID(0L, 0L)
}
