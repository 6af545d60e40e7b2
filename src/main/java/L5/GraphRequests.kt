package L5

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

/** A graph request's completion callback by kind: kind 2 the app indexing post, whose answer is only logged. */
class A_2(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val error = response.error
        if (error != null) Log.w("AppIndexing", "App index post $kind failed: ${error.errorMessage}")
        else Log.d("AppIndexing", "App index sent")
    }
}
