package catalog

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: the products a list screen shows. */
class CatalogState(val products: List<com.dorravex.model.shared.product.ProductState>)
