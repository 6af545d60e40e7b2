package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The fragment's view-model factory wrapped by Hilt, so @HiltViewModel classes come from the graph. */
fun wrapViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
