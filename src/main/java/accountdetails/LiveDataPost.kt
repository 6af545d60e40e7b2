package accountdetails

import androidx.lifecycle.MutableLiveData

/** Obfuscated LiveData call (`k`): posts [value], so it may be called off the main thread. */
internal fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
