package E7

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper

/** The dynamic object wrapper's stub: [b] the wrapper over a binder. */
object b_2 {
    @JvmStatic
    fun b(binder: IBinder?): IObjectWrapper = IObjectWrapper.Stub.asInterface(binder!!)
}
