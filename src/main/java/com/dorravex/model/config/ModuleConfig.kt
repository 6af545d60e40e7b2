/*
 * Holds one layout module's configuration as decoded from JSON: its type, sizing hints, visibility
 * and product conditions, and its attributes kept as a raw JSON object. When an instance is built,
 * decodeNewAttributes reads that raw object once, using the module type to choose which
 * layout-item class to decode into. The attributes property decodes the same raw object again,
 * into AttributesConfig, each time it is read. Equality and hashing use only a random per-instance
 * uuid, so two modules with identical content are still unequal.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.defaultJson
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VCategoriesCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VDropdownGalveNor
import com.dorravex.model.vlayout.VExpandingLinkList
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VFixedWidthButton
import com.dorravex.model.vlayout.VGallery
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VLayoutItemAttributes
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyCalculation
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VProductNote
import com.dorravex.model.vlayout.VProductPhotoGrid
import com.dorravex.model.vlayout.VProductPriceBar
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VProductTags
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.model.vlayout.VRelatedProductsGrid
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VSingleGalveNor
import com.dorravex.model.vlayout.VSlidingButtonBar
import com.dorravex.model.vlayout.VSpacer
import com.dorravex.model.vlayout.VStackImage
import com.dorravex.model.vlayout.VSubModule
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VTextBox
import com.dorravex.model.vlayout.VVideoPlayer
import com.dorravex.model.vlayout.VVirtualWalletCard
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * The two Transient fields are never written to or read from JSON, so every decoded instance gets
 * a default AndroidAttributesConfig and a fresh uuid. Because copy() passes the current uuid as
 * its default argument, a copy equals its source unless a new uuid is given. newAttributes is
 * declared in the body, not the constructor, so it is not a data-class component: copy()
 * recomputes it from the copied moduleType and rawAttributes. If the raw object can't be decoded
 * into the class chosen for moduleType, the decoder's exception propagates out of the constructor.
 */
@Serializable
data class ModuleConfig(
    val moduleType: ModuleType = ModuleType.Unknown,
    val height: Int? = null,
    val heightMultiplier: Double? = null,
    val visibilityCondition: VisibilityCondition? = null,
    val productConditions: List<ProductConditionConfig> = listOf(),
    val requiresProductsInCategoryId: String? = null,
    @SerialName("attributes") val rawAttributes: JsonObject = JsonObject(content = emptyMap()),
    val pageType: List<String>?=null,
    @kotlinx.serialization.Transient
    val androidAttributesConfig: AndroidAttributesConfig = AndroidAttributesConfig(),
    @kotlinx.serialization.Transient
    val uuid: String = UUID.randomUUID().toString()
) {
    // Typed attributes decoded from the raw JSON according to the module type
    val newAttributes: VLayoutItemAttributes? = decodeNewAttributes(moduleType, rawAttributes)

    /**
     * There is no caching here, so each read allocates a new AttributesConfig. A raw object that
     * does not fit AttributesConfig fails only when this property is read, not when the module is
     * built.
     */
    val attributes: AttributesConfig
        get() {
            // This uses the reified overload, so the target type comes from the declared property
            // type, AttributesConfig.
            return defaultJson.decodeFromJsonElement(rawAttributes)
        }

    /**
     * Identity is by uuid alone: moduleType, rawAttributes and every other field are ignored. For
     * example, two modules decoded from the same JSON get different uuids and compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        // For null or a non-ModuleConfig argument, the safe cast yields a null uuid, which never
        // matches this non-null uuid, so the result is false.
        return uuid == (other as? ModuleConfig)?.uuid
    }

    /**
     * This hashes the same single field that equals compares, so equal modules always share a hash
     * code in sets and maps.
     */
    override fun hashCode(): Int = uuid.hashCode()
}


/**
 * Maps each listed module type to the layout-item class with the same name and decodes the raw
 * object with defaultJson. Types without a branch, Unknown included, give null rather than
 * failing. Adding a module type that has typed attributes needs a branch here, or its
 * newAttributes stays null.
 */
private fun decodeNewAttributes(type: ModuleType, raw: JsonObject): VLayoutItemAttributes? = when (type) {
    // Branches written with an explicit serializer() and branches using the reified form both
    // decode with defaultJson into the named class. The only difference between them is how the
    // serializer is looked up.
    ModuleType.VCategoriesCarousel -> defaultJson.decodeFromJsonElement(VCategoriesCarousel.serializer(), raw)
    ModuleType.VProductRecommendations -> defaultJson.decodeFromJsonElement(VProductRecommendations.serializer(), raw)
    ModuleType.VSearchBar -> defaultJson.decodeFromJsonElement(VSearchBar.serializer(), raw)
    ModuleType.VCategoryGrid -> defaultJson.decodeFromJsonElement(VCategoryGrid.serializer(), raw)
    ModuleType.VCustomImageGrid -> defaultJson.decodeFromJsonElement(VCustomImageGrid.serializer(), raw)
    // The reified call infers its serializer from the type argument, here VLoyaltyPointsSummary.
    // The branch result then widens to VLayoutItemAttributes.
    ModuleType.VLoyaltyPointsSummary -> defaultJson.decodeFromJsonElement<VLoyaltyPointsSummary>(raw)
    ModuleType.VLoyaltyNextTierRequirements -> defaultJson.decodeFromJsonElement<VLoyaltyNextTierRequirements>(raw)
    ModuleType.VLoyaltyRewardsCarousel -> defaultJson.decodeFromJsonElement<VLoyaltyRewardsCarousel>(raw)
    ModuleType.VLoyaltyTierTitle -> defaultJson.decodeFromJsonElement<VLoyaltyTierTitle>(raw)
    ModuleType.VLoyaltyPointsCalculator -> defaultJson.decodeFromJsonElement<VLoyaltyPointsCalculator>(raw)
    ModuleType.VLoyaltyBarcodeCard -> defaultJson.decodeFromJsonElement<VLoyaltyBarcodeCard>(raw)
    ModuleType.VReviewCards -> defaultJson.decodeFromJsonElement(VReviewCards.serializer(), raw)
    ModuleType.VVideoPlayer -> defaultJson.decodeFromJsonElement(VVideoPlayer.serializer(), raw)
    ModuleType.VImageWithPadding -> defaultJson.decodeFromJsonElement(VImageWithPadding.serializer(), raw)
    ModuleType.VTextBox -> defaultJson.decodeFromJsonElement(VTextBox.serializer(), raw)
    ModuleType.VSpacer -> defaultJson.decodeFromJsonElement(VSpacer.serializer(), raw)
    ModuleType.VLoyaltyTierImageLinks -> defaultJson.decodeFromJsonElement<VLoyaltyTierImageLinks>(raw)
    ModuleType.VCategoryRow -> defaultJson.decodeFromJsonElement(VCategoryRow.serializer(), raw)
    ModuleType.VBookmarksRow -> defaultJson.decodeFromJsonElement(VBookmarksRow.serializer(), raw)
    ModuleType.VGallery -> defaultJson.decodeFromJsonElement(VGallery.serializer(), raw)
    ModuleType.VVirtualWalletCard -> defaultJson.decodeFromJsonElement<VVirtualWalletCard>(raw)
    ModuleType.VSlidingButtonBar -> defaultJson.decodeFromJsonElement(VSlidingButtonBar.serializer(), raw)
    // For a type whose name is an odd word, the branch still just pairs the constant with the
    // class of the same name, VDropdownGalveNor.
    ModuleType.VDropdownGalveNor -> defaultJson.decodeFromJsonElement(VDropdownGalveNor.serializer(), raw)
    ModuleType.VLoyaltyCalculation -> defaultJson.decodeFromJsonElement(VLoyaltyCalculation.serializer(), raw)
    ModuleType.VFixedWidthButton -> defaultJson.decodeFromJsonElement(VFixedWidthButton.serializer(), raw)
    ModuleType.VExpandingTextView -> defaultJson.decodeFromJsonElement(VExpandingTextView.serializer(), raw)
    ModuleType.VExpandingLinkList -> defaultJson.decodeFromJsonElement(VExpandingLinkList.serializer(), raw)
    ModuleType.VExpandingProductList -> defaultJson.decodeFromJsonElement(VExpandingProductList.serializer(), raw)
    ModuleType.VProductPhotoGrid -> defaultJson.decodeFromJsonElement(VProductPhotoGrid.serializer(), raw)
    ModuleType.VProductPriceBar -> defaultJson.decodeFromJsonElement(VProductPriceBar.serializer(), raw)
    // This branch follows the same pattern: it decodes into VSingleGalveNor with the explicit
    // serializer.
    ModuleType.VSingleGalveNor -> defaultJson.decodeFromJsonElement(VSingleGalveNor.serializer(), raw)
    ModuleType.VDeliveryDateInfo -> defaultJson.decodeFromJsonElement(VDeliveryDateInfo.serializer(), raw)
    ModuleType.VOptionsSelector -> defaultJson.decodeFromJsonElement(VOptionsSelector.serializer(), raw)
    ModuleType.VHorizontalStackButton -> defaultJson.decodeFromJsonElement(VHorizontalStackButton.serializer(), raw)
    ModuleType.VImageCarousel -> defaultJson.decodeFromJsonElement(VImageCarousel.serializer(), raw)
    ModuleType.VProductGrid -> defaultJson.decodeFromJsonElement(VProductGrid.serializer(), raw)
    // This is one of the branches that use the reified overload. It decodes into
    // VSubscriptionSelector.
    ModuleType.VSubscriptionSelector -> defaultJson.decodeFromJsonElement<VSubscriptionSelector>(raw)
    // The nested module class is decoded the same way as the others. Nothing here recurses into
    // ModuleConfig.
    ModuleType.VSubModule -> defaultJson.decodeFromJsonElement(VSubModule.serializer(), raw)
    ModuleType.VProductQuantityPicker -> defaultJson.decodeFromJsonElement(VProductQuantityPicker.serializer(), raw)
    ModuleType.VCountdown -> defaultJson.decodeFromJsonElement(VCountdown.serializer(), raw)
    ModuleType.VStackImage -> defaultJson.decodeFromJsonElement(VStackImage.serializer(), raw)
    ModuleType.VDoubleLabel -> defaultJson.decodeFromJsonElement(VDoubleLabel.serializer(), raw)
    ModuleType.VProductNote -> defaultJson.decodeFromJsonElement(VProductNote.serializer(), raw)
    ModuleType.VBlogPostCarousel -> defaultJson.decodeFromJsonElement(VBlogPostCarousel.serializer(), raw)
    ModuleType.VProductInfoBar -> defaultJson.decodeFromJsonElement(VProductInfoBar.serializer(), raw)
    ModuleType.VProductTags -> defaultJson.decodeFromJsonElement(VProductTags.serializer(), raw)
    ModuleType.VProductTagCarousel -> defaultJson.decodeFromJsonElement(VProductTagCarousel.serializer(), raw)
    ModuleType.VRelatedProductsSelector -> defaultJson.decodeFromJsonElement(VRelatedProductsSelector.serializer(), raw)
    ModuleType.VRelatedProductsGrid -> defaultJson.decodeFromJsonElement(VRelatedProductsGrid.serializer(), raw)
    // This is the last typed branch. Anything not matched above falls through to the else branch
    // and yields null.
    ModuleType.VRelatedProductsCarousel -> defaultJson.decodeFromJsonElement(VRelatedProductsCarousel.serializer(), raw)
    else -> null
}
