package app.shop.ui

/** The labels of CallbackButtonContent's two buttons: ButtonLabelLambda's text labels (kind 0 primary, kind 1 secondary). */
object ShopUiComposables {
    @JvmField
    val buttonLabel = ButtonLabelLambda.TextButtonLabel
    @JvmField
    val secondaryButtonLabel = ButtonLabelLambda.TextButtonLabelAlt
}
