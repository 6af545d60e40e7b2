/*
 * Holds the store list screen's state in one flow that starts as Loading; init hands the view
 * model to StoreSearchCoroutine, which runs in viewModelScope. Selecting, filtering and reading
 * the location all cast the current state to StoreLocationSuccess, so they may only be called once
 * the state is a success, or the cast throws. The device location is requested from the fused
 * provider only when the permission flag is true, and the fix is written into the success state
 * asynchronously.
 */
package com.dorravex.android.feature.profile.storelocator

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.dorravex.model.api.StoreLocationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.storelocator.StoreLocationState
import app.storelocator.StoreLocationSuccess
import app.storelocator.StoreSearchCoroutine
import app.storelocator.VennEndpointHolder

class StoreLocatorViewModel(
    val storeLocationService: VennEndpointHolder,
    val fusedLocationProviderClient: FusedLocationProviderClient,
) : ViewModel() {

    /**
     * Moves to Error when the fetch returns null or throws; only a successful response moves it to
     * Success.
     */
    val _stateView = MutableStateFlow<StoreLocationState>(StoreLocationState.Loading)
    val stateView: StateFlow<StoreLocationState> = _stateView
    /**
     * Hands out the same mutable flow as _stateView, so any holder of uiState can replace the
     * state.
     */
    val uiState: MutableStateFlow<StoreLocationState> get() = _stateView

    /**
     * Starts false; getCurrentLatLng requests nothing until a caller sets this to true.
     */
    val _locationPermissionGranted = MutableLiveData(false)
    val locationPermissionGrantedView: LiveData<Boolean> = _locationPermissionGranted

    init {
        viewModelScope.launch(block = StoreSearchCoroutine(this))
    }

    /** The coordinates of the store the user picked (a card's Select button); null until one is picked. */
    val currentLocationSubject: BehaviorSubject<LatLng> = BehaviorSubject.create()

    /** The stores are on screen: asks for the user's location (with the permission) for the state. */
    fun onStoresShown() {
        // The returned value is dropped; the useful effect is the listener writing the fix into
        // the state later.
        getCurrentLatLng()
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLatLng(): LatLng? {
        // A LiveData with no value counts as no permission.
        val locationPermissionGranted = locationPermissionGrantedView.value ?: false
        var currentLatLng: LatLng? = null
        if (!locationPermissionGranted) return currentLatLng
        val cancellationTokenSource = CancellationTokenSource()
        val token = cancellationTokenSource.token

        // The request completes later; this call returns the last known location from the state
        fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token)
            .addOnSuccessListener { location ->
                if (location != null) {
                    // The fix is stored only if the state is still a success when it arrives; a
                    // null location is ignored.
                    val success = stateView.value as? StoreLocationSuccess
                    if (success != null) {
                        _stateView.value =
                            success.copy(currentLocation = LatLng(location.latitude, location.longitude))
                    }
                }
            }
            .addOnFailureListener { e ->
            }

        // Throws when the state is still Loading or is an error.
        val stateSuccess = stateView.value as StoreLocationSuccess
        if (stateSuccess.currentLocation != null)
            currentLatLng = stateSuccess.currentLocation

        return currentLatLng
    }

    fun selectStore(
        storeLocation: StoreLocationResponse?,
    ) {
        // Passing null sets displaySingleLocation to null.
        _stateView.value =
            (_stateView.value as StoreLocationSuccess).copy(displaySingleLocation = storeLocation)
    }

    /**
     * Filters always start from originalOfStoreLocation, so successive searches don't narrow each
     * other and an empty text restores the full list. Example: "lon" matches "London Bridge"
     * regardless of case; a store with no name matches only an empty search.
     */
    fun filterStores(searchText: String) {
        val list =
            (_stateView.value as StoreLocationSuccess).originalOfStoreLocation.filterTo(
                arrayListOf(),
            ) {
                it.storeName.orEmpty().contains(searchText, true)
            }
        _stateView.value = (_stateView.value as StoreLocationSuccess).copy(listOfStoreLocation = list)
    }
}
