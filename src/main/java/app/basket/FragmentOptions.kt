package app.basket

/**
 * The block of [ComposableSingletons.composableLambda]. Its body is in no file and nothing reads
 * that lambda, so it holds nothing; the singleton only names it.
 */
object FragmentOptions
