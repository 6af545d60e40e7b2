package app.storage

/** The mark of a callback that the storage layer is handed; it calls no member of it. */
interface StorageCallback
