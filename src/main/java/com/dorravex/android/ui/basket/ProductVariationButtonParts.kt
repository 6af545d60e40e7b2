package com.dorravex.android.ui.basket

import app.core2.ComponentWrapper
import app.core2.ViewModelComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import pricing.VennConfig

/** Hilt's view injection: the button's config and fonts from the view component of the activity it is built in. */
internal fun injectProductVariationButton(view: ProductVariationButton) {
    val wrapper = ViewComponentManager(view, false).generatedComponent() as ComponentWrapper
    view.vennConfig = wrapper.component.repositoryProvider.get() as VennConfig
    view.typefaces = ViewModelComponent.loadTypefaces(wrapper.module)
}
