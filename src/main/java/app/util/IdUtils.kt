package app.util

object IdUtils {
    /** A storefront id ("gid://shopify/Customer/123") as its plain number ("123"). */
    fun toPlainId(id: String): String = id.substringAfterLast('/')
}
