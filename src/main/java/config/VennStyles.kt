package config

/** The named screen layouts ([com.dorravex.model.theme.VennStyles]) as the top bar's lambdas import them. */
typealias VennStyles = com.dorravex.model.theme.VennStyles
