package sg

/** Hilt's entry point to the fragment get-context fix flag. */
typealias a_2 = dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
