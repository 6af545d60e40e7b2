package app.binding

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.service.ServiceConnectionImpl
import app.service.BinderOwner
import app.service.ServiceLogger

/** Owner of a [ServiceConnectionImpl] of kind 2. */
class BindingManager(logger: ServiceLogger, handler: Handler = Handler(Looper.getMainLooper())) : BinderOwner(logger, handler)

/** Hands the binder of a kind-2 connection to its [BindingManager]. */
class BindingConnectedTask(private val connection: ServiceConnectionImpl, private val service: IBinder?) : Runnable {
    override fun run() {
        (connection.owner as BindingManager).binder = service
    }
}

/** A kind-2 connection's event by code: 0 is a disconnect, which drops the binder. */
class BindingTask(private val connection: ServiceConnectionImpl, private val code: Int) : Runnable {
    override fun run() {
        if (code == 0) (connection.owner as BindingManager).binder = null
    }
}
