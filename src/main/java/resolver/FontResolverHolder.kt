package resolver

import platformtext.TypefaceResolver

/** What holds a paragraph's typeface resolution, as the typeface span pass (ThemedScreenLambda kind 21) reads it. */
class FontResolverHolder(@JvmField val resolver: TypefaceResolver)
