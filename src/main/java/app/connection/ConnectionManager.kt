package app.connection

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.service.ServiceConnectionImpl
import app.service.ServiceLogger

/**
 * Owner of a [ServiceConnectionImpl] of kind 1: keeps the bound service's binder, which the connection's
 * tasks set and clear on [handler]'s thread.
 */
class ConnectionManager(val logger: ServiceLogger, val handler: Handler = Handler(Looper.getMainLooper())) {
    var binder: IBinder? = null
}

/** A kind-1 connection's event by code: 1 is a disconnect, which drops the binder. */
class ConnectionTask(private val connection: ServiceConnectionImpl, private val code: Int) : Runnable {
    override fun run() {
        if (code == 1) (connection.owner as ConnectionManager).binder = null
    }
}
