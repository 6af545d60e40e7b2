package A5

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException

/** A maps call's remote failure as an unchecked exception. */
fun a_2(cause: RemoteException): RuntimeException = RuntimeRemoteException(cause)
