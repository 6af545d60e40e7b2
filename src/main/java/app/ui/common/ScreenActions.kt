package app.ui.common

import app.ui.compose2.ScreenNode

/**
 * What writes a screen node's properties (app.ui.compose2.ScreenContent's node, through its PropertyUpdaters): each
 * property, by its code (0-21), goes into the node; [onChange] then hears of the node that changed.
 */
class ScreenActions(private val onChange: (ScreenNode) -> Unit = {}) {
    fun update(node: ScreenNode, code: Int, value: Any?) {
        node.properties[code] = value
        onChange(node)
    }
}
