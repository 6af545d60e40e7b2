package app.tasks

import android.os.IBinder
import app.connection.ConnectionManager
import app.service.ServiceConnectionImpl

/** Hands the binder of a kind-1 connection to its [ConnectionManager]. */
class ConnectedTask(private val connection: ServiceConnectionImpl, private val service: IBinder?) : Runnable {
    override fun run() {
        (connection.owner as ConnectionManager).binder = service
    }
}
