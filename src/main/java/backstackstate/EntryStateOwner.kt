package backstackstate

/** What keeps a back stack entry's shown state (the nav host's dialog navigator) under the name the lowered nav host uses. */
typealias EntryStateOwner = Any
