/*
 * Maps layout module kinds to and from their JSON strings. ModuleTypeSerializer builds a
 * name-to-constant table once, when the object is first used, by reading each constant's
 * SerialName through Java reflection. deserialize looks the decoded string up in that table, and
 * serialize writes the same name back, so both directions agree for every constant. The SerialName
 * annotations on the enum are the one place those strings are defined.
 */
package com.dorravex.model.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The kind of a layout module (its JSON "moduleType", e.g. "vProductGrid"). A kind this app does
 * not know decodes as Unknown, so a page with newer modules still loads.
 */
@Serializable(with = ModuleTypeSerializer::class)
enum class ModuleType {
    /**
     * Each SerialName is the exact, case-sensitive string matched in the JSON; a new module kind
     * needs a constant here with its SerialName, or its modules decode as Unknown.
     */
    @SerialName("vCategoriesCarousel") VCategoriesCarousel,
    @SerialName("vProductRecommendations") VProductRecommendations,
    @SerialName("vSearchBar") VSearchBar,
    @SerialName("vCategoryGrid") VCategoryGrid,
    @SerialName("vCustomImageGrid") VCustomImageGrid,
    @SerialName("vLoyaltyPointsSummary") VLoyaltyPointsSummary,
    @SerialName("vLoyaltyNextTierRequirements") VLoyaltyNextTierRequirements,
    @SerialName("vLoyaltyRewardsCarousel") VLoyaltyRewardsCarousel,
    @SerialName("vLoyaltyTierTitle") VLoyaltyTierTitle,
    @SerialName("vLoyaltyPointsCalculator") VLoyaltyPointsCalculator,
    @SerialName("vLoyaltyBarcodeCard") VLoyaltyBarcodeCard,
    @SerialName("vReviewCards") VReviewCards,
    @SerialName("vVideoPlayer") VVideoPlayer,
    @SerialName("vImageWithPadding") VImageWithPadding,
    @SerialName("vTextBox") VTextBox,
    @SerialName("vSpacer") VSpacer,
    @SerialName("vLoyaltyTierImageLinks") VLoyaltyTierImageLinks,
    @SerialName("vCategoryRow") VCategoryRow,
    @SerialName("vBookmarksRow") VBookmarksRow,
    @SerialName("vGallery") VGallery,
    @SerialName("vVirtualWalletCard") VVirtualWalletCard,
    @SerialName("vSlidingButtonBar") VSlidingButtonBar,
    @SerialName("vDropdownGalveNor") VDropdownGalveNor,
    @SerialName("vLoyaltyCalculation") VLoyaltyCalculation,
    @SerialName("vFixedWidthButton") VFixedWidthButton,
    @SerialName("vExpandingTextView") VExpandingTextView,
    @SerialName("vExpandingLinkList") VExpandingLinkList,
    @SerialName("vExpandingProductList") VExpandingProductList,
    @SerialName("vProductPhotoGrid") VProductPhotoGrid,
    @SerialName("vProductPriceBar") VProductPriceBar,
    @SerialName("vSingleGalveNor") VSingleGalveNor,
    @SerialName("vDeliveryDateInfo") VDeliveryDateInfo,
    @SerialName("vOptionsSelector") VOptionsSelector,
    @SerialName("vHorizontalStackButton") VHorizontalStackButton,
    @SerialName("vImageCarousel") VImageCarousel,
    @SerialName("vProductGrid") VProductGrid,
    @SerialName("vSubscriptionSelector") VSubscriptionSelector,
    @SerialName("vSubModule") VSubModule,
    @SerialName("vProductQuantityPicker") VProductQuantityPicker,
    @SerialName("vCountdown") VCountdown,
    @SerialName("vStackImage") VStackImage,
    @SerialName("vDoubleLabel") VDoubleLabel,
    @SerialName("vProductNote") VProductNote,
    @SerialName("vBlogPostCarousel") VBlogPostCarousel,
    @SerialName("vProductInfoBar") VProductInfoBar,
    @SerialName("vProductTags") VProductTags,
    @SerialName("vProductTagCarousel") VProductTagCarousel,
    @SerialName("vRelatedProductsSelector") VRelatedProductsSelector,
    @SerialName("vRelatedProductsGrid") VRelatedProductsGrid,
    @SerialName("vRelatedProductsCarousel") VRelatedProductsCarousel,
    /**
     * Catches every unmatched name as well as a literal "unknown"; encoding a module decoded this
     * way writes "unknown", not the name it was read with.
     */
    @SerialName("unknown") Unknown,
}

/**
 * Attached through the with argument on ModuleType, so decoding goes through byName rather than
 * the plugin-generated enum serializer.
 */
object ModuleTypeSerializer : KSerializer<ModuleType> {
    /**
     * Keyed by serial name, e.g. "vProductGrid" to VProductGrid; filled once at object
     * initialisation.
     */
    private val byName: Map<String, ModuleType> = ModuleType.entries.associateBy { serialName(it) }

    /**
     * A primitive string kind, so the value is a bare JSON string rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.dorravex.model.config.ModuleType", PrimitiveKind.STRING)

    /**
     * Exact lookup: "vSpacer" gives VSpacer, while "VSpacer" or a name added later on the server
     * gives Unknown.
     */
    override fun deserialize(decoder: Decoder): ModuleType = byName[decoder.decodeString()] ?: ModuleType.Unknown

    override fun serialize(encoder: Encoder, value: ModuleType) = encoder.encodeString(serialName(value))

    /**
     * Kotlin compiles each enum constant to a static field named after it, so getField finds it;
     * without a SerialName the constant's own name is used.
     */
    private fun serialName(value: ModuleType): String =
        ModuleType::class.java.getField(value.name).getAnnotation(SerialName::class.java)?.value ?: value.name
}
