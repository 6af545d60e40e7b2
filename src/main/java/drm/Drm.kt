package drm

/** A DRM session's error. */
class DrmError(message: String?, cause: Throwable?) : Exception(message, cause)

/** The DRM events a session reports to. */
interface DrmEvents
