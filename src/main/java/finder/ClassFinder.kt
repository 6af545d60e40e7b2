package finder

/** Marks a finder of classes by their class id (kotlin-reflect's runtime class finder). */
interface ClassFinder
