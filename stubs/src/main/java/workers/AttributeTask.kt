// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the job that sets a user attribute on an SDK instance (kind 1: the unique id).
package workers

import android.content.Context
import core.ControllerProvider
import model.UserAttribute

class AttributeTask(
    private val handler: ControllerProvider.AttributeHandler,
    private val context: Context,
    private val attribute: UserAttribute,
    private val kind: Int,
) : Runnable {
    override fun run() {
        handler.a.userAttributes[attribute.name] = attribute.values
    }
}
