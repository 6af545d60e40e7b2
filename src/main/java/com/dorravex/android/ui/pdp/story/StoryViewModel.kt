package com.dorravex.android.ui.pdp.story

import androidx.lifecycle.ViewModel
import com.dorravex.model.shared.product.ProductState
import javax.inject.Inject
import pricing.VennConfig

class StoryViewModel @Inject constructor(
    private val vennConfig: VennConfig
) : ViewModel() {

    fun getCollectionId(productState: ProductState): String? {
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.collectionIdKey
        }?.value
        return value?.replace(
            "gid://shopify/Collection/",
            ""
        )
    }

    fun getButtonTitle(productState: ProductState): String? {
        // Returns the raw metafield value, or null when no field has the configured key.
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.buttonTitleKey
        }?.value
        return value
    }

    fun getButtonImage(productState: ProductState): String? {
        val value = productState.metaFields.find {
            it.key == vennConfig.appConfig().storyCollectionLinkConfig?.buttonImageKey
        }?.value
        return value
    }

}
