// Stand-in for the Zendesk Support SDK's request list screen (served by no registry): the builder
// starts this activity, which shows no tickets (no support service is reached from here).
package zendesk.support.requestlist

import android.app.Activity
import android.content.Context
import android.content.Intent

class RequestListActivity : Activity() {
    class Builder {
        fun show(context: Context) {
            context.startActivity(Intent(context, RequestListActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
