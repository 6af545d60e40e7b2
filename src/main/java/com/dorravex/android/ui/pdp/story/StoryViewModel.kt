/*
 * Gives a product story screen its theme and the carousel products for each page. It also reads
 * link fields from a product's meta fields, using keys named by the app config's story collection
 * link settings. Each getter returns the first meta field whose key matches, or null when none
 * matches.
 */
package com.dorravex.android.ui.pdp.story

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dorravex.model.theme.story.StoryTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.dorravex.model.shared.product.ProductState
import javax.inject.Inject
import pricing.VennConfig

class StoryViewModel @Inject constructor(
    private val vennConfig: VennConfig
) : ViewModel() {

    /** The story's look: the store's story theme (the first one its theme config names). */
    val theme: StateFlow<StoryTheme> = MutableStateFlow(vennConfig.theme.storyTheme.values.firstOrNull() ?: StoryTheme())

    /** The carousel's products for each page of the story (none until a page is given some). */
    val carouselProducts: MutableState<List<List<ProductState>>> = mutableStateOf(emptyList())

    fun getCollectionId(productState: ProductState): String? {
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.collectionIdKey
        }?.value
        return value?.replace(
            "gid://shopify/Collection/",
            ""
        )
    }

    /**
     * Same lookup as getCollectionId but with buttonTitleKey, returning the value as stored.
     */
    fun getButtonTitle(productState: ProductState): String? {
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.buttonTitleKey
        }?.value
        return value
    }

    /**
     * Same lookup with buttonImageKey; the value is returned without change.
     */
    fun getButtonImage(productState: ProductState): String? {
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.buttonImageKey
        }?.value
        return value
    }

}
