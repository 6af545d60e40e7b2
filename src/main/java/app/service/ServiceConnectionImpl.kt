/*
 * Routes Android service-binding callbacks to one of four owner types, chosen by kind. Kinds 0 to
 * 2 log the event and post a task to the owner's handler, so the real connect and disconnect
 * handling runs on that handler's thread rather than inside the callback. Any other kind drives
 * Room's multi-instance invalidation client: it stores the bound service interface and runs the
 * client's setup or observer-removal runnable on the client's executor. The owner must match the
 * kind, or the cast fails when the callback arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.room.IMultiInstanceInvalidationService
import androidx.room.MultiInstanceInvalidationClient
import app.binding.BindingConnectedTask
import app.binding.BindingManager
import app.binding.BindingTask
import app.connection.ConnectionManager
import app.connection.ConnectionTask
import app.tasks.ConnectedTask

// kind selects which owner type this connection reports to.
class ServiceConnectionImpl(val owner: Any?, val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (kind) {
            0 -> {
                val manager = owner as ServiceManager
                manager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // The binder is captured in the posted task, so it can be handled after this
                // callback has returned.
                manager.handler.post(ServiceConnectedTask(this, service))
            }
            1 -> {
                val manager = owner as ConnectionManager
                manager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                manager.handler.post(ConnectedTask(this, service))
            }
            2 -> {
                val manager = owner as BindingManager
                manager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name)
                manager.handler.post(BindingConnectedTask(this, service))
            }
            else -> {
                // Any kind above 2 lands here. The raw binder is wrapped as the invalidation
                // service interface before it is stored on the client.
                val invalidationService = IMultiInstanceInvalidationService.Stub.asInterface(service)
                val client = owner as MultiInstanceInvalidationClient
                client.service = invalidationService
                // The service is assigned before setup is submitted, so the setup runnable can
                // read it once the executor runs it.
                client.executor.execute(client.setUpRunnable)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                val manager = owner as ServiceManager
                manager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                // Each owner's disconnect task gets its own integer argument. ConnectionManager's
                // task gets 1, and BindingManager's task below gets 0.
                manager.handler.post(ServiceTask(this, 1))
            }
            1 -> {
                val manager = owner as ConnectionManager
                manager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                manager.handler.post(ConnectionTask(this, 1))
            }
            2 -> {
                val manager = owner as BindingManager
                manager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                manager.handler.post(BindingTask(this, 0))
            }
            else -> {
                // The observer-removal runnable is submitted before the service is cleared, but it
                // runs on the executor, so it may run after the service has become null.
                val client = owner as MultiInstanceInvalidationClient
                client.executor.execute(client.removeObserverRunnable)
                client.service = null
            }
        }
    }
}
