package io.sentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/** The store's view models by key (its private map). */
@Suppress("UNCHECKED_CAST")
val ViewModelStore.map: MutableMap<String, ViewModel>
    get() = ViewModelStore::class.java.getDeclaredField("map").apply { isAccessible = true }.get(this) as MutableMap<String, ViewModel>

/** Clears the view model (lifecycle's module-internal clear, reached by reflection). */
fun ViewModel.`clear$lifecycle_viewmodel_release`() {
    ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(this)
}
