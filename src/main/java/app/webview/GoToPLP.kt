/*
 * Order screen record carrying the category id to open.
 */
package app.webview

data class GoToPLP(val categoryId: String) : OrderScreenRecord()
