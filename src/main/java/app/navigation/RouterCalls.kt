package app.navigation

import app.ui.fragments.Router

// The router's calls, under the top-level names the lowered login files import.

fun Router.showWebView(url: String, title: String?) = showWebView(url, title)

fun Router.showNavigationTarget(categoryId: String?, title: String) = showNavigationTarget(categoryId, title)
