package brands

/** The brands screen, as ScreenLambda kind 8 (its title) names it. */
typealias BrandsFragment = app.brands.BrandsController
