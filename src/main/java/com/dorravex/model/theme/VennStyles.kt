package com.dorravex.model.theme

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The named layout a screen is drawn in. The store config picks one per screen
 * (InfoConfig.screenConfigurations); each screen's theme map holds one theme per style.
 */
@Serializable
enum class VennStyles {
    @SerialName("einstein") Einstein,
    @SerialName("hypatia") Hypatia,
    @SerialName("cardano") Cardano,
    @SerialName("euler") Euler,
    @SerialName("laplace") Laplace,
    @SerialName("fare") Fare,
    @SerialName("fred") Fred,
    @SerialName("olinda") Olinda,
    @SerialName("signature") Signature,
    @SerialName("simpleStripeStyle") SimpleStripeStyle,
    @SerialName("basketButton") BasketButton,
    @SerialName("color") Color,
    @SerialName("one") ONE,
    @SerialName("two") TWO,
    @SerialName("three") THREE,
    @SerialName("four") FOUR,
    @SerialName("five") FIVE,
    @SerialName("six") SIX,
    @SerialName("seven") SEVEN,
    @SerialName("eight") EIGHT,
    @SerialName("nine") NINE,
    @SerialName("ten") TEN,
    @SerialName("eleven") ELEVEN,
    @SerialName("twelve") TWELVE,
    @SerialName("thirteen") THIRTEEN,
    @SerialName("fourteen") FOURTEEN,
    @SerialName("fifteen") FIFTEEN,
    @SerialName("sixteen") SIXTEEN,
    @SerialName("seventeen") SEVENTEEN,
    @SerialName("fallback") FALLBACK,
    ;

    companion object {
        /** The style the config picks for screen; Einstein when it picks none. */
        @JvmStatic
        fun getStyle(config: InfoConfig, screen: ScreenConfigurations): VennStyles =
            config.screenConfigurations[screen] ?: Einstein

        /** The style picked for screen together with that style's theme from themes, if any. */
        @JvmStatic
        fun <T> getTheme(themes: Map<VennStyles, T>?, config: InfoConfig, screen: ScreenConfigurations): ThemeStyle<T> {
            val style = getStyle(config, screen)
            return ThemeStyle(style, themes?.get(style))
        }
    }
}
