// Stand-in for MoEngage SDK internals (served by no registry): the encrypted storage module's handler
// type. That module itself is not part of the app, so no implementation is ever found.
package com.moengage.core.internal.storage.encrypted

interface EncryptedStorageHandler
