package entry

import dagger.hilt.android.flags.FragmentGetContextFix

/** The application component's answer to whether Hilt fragments may hand out a null context after detaching. */
interface ComponentAccessor : FragmentGetContextFix.FragmentGetContextFixEntryPoint
