package app.service

import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * What the owners of a [ServiceConnectionImpl] (kinds 0, 1 and 2) share: the bound service's binder, which the
 * connection's tasks set and clear on [handler]'s thread.
 */
open class BinderOwner(val logger: ServiceLogger, val handler: Handler) {
    var binder: IBinder? = null
}

/** Owner of a [ServiceConnectionImpl] of kind 0. */
class ServiceManager(logger: ServiceLogger, handler: Handler = Handler(Looper.getMainLooper())) : BinderOwner(logger, handler)

/** Hands the binder of a kind-0 connection to its [ServiceManager]. */
class ServiceConnectedTask(private val connection: ServiceConnectionImpl, private val service: IBinder?) : Runnable {
    override fun run() {
        (connection.owner as ServiceManager).binder = service
    }
}

/** A kind-0 connection's event by code: 1 is a disconnect, which drops the binder. */
class ServiceTask(private val connection: ServiceConnectionImpl, private val code: Int) : Runnable {
    override fun run() {
        if (code == 1) (connection.owner as ServiceManager).binder = null
    }
}
