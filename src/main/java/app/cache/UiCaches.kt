package app.cache

/** The UI hub's shared cache slot (UiUtils.sharedCache); nothing fills it here. */
class SharedCache

/** The UI hub's fallback cache slot (UiUtils.fallbackCache); nothing fills it here. */
class FallbackCache
