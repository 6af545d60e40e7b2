/*
 * Searches the category tree depth first for a uuid, returning the first match or null when none
 * matches.
 */
package app.ui.util2

import com.dorravex.model.api.Category

fun Category.findCategoryById(id: String): Category? {
    if (id == this.uuid) return this
    for (child in this.children) {
        if (child.uuid == id) return child
        child.findCategoryById(id)?.let { return it } // Recur for the child's children
    }
    return null
}
