package fontloader

/**
 * The platform font loader that the async typeface cache's callers pass with each font (compose's own is
 * internal to ui-text); the cache keys its entries by the font alone.
 */
interface PlatformFontLoader
