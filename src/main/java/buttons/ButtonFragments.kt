package buttons

// The screens whose buttons open links (a CMS page's), as the store locator hub's link kinds (25-28) name them.

/** A screen with a button linker: the CMS page. */
typealias LinkedButtonFragment = app.page.PageFragment

/** A screen whose view models take its default factory. */
typealias ButtonsFragment = app.ui.fragments.BaseFragment

/** A link-opening screen that closes once its link is handled: the CMS page. */
typealias LinkRouterFragment = app.page.PageFragment
