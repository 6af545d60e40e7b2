package app.connection

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.service.ServiceConnectionImpl
import app.service.BinderOwner
import app.service.ServiceLogger

/** Owner of a [ServiceConnectionImpl] of kind 1. */
class ConnectionManager(logger: ServiceLogger, handler: Handler = Handler(Looper.getMainLooper())) : BinderOwner(logger, handler)

/** A kind-1 connection's event by code: 1 is a disconnect, which drops the binder. */
class ConnectionTask(private val connection: ServiceConnectionImpl, private val code: Int) : Runnable {
    override fun run() {
        if (code == 1) (connection.owner as ConnectionManager).binder = null
    }
}
