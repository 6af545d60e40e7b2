// Stand-in for MoEngage SDK internals (served by no registry): the cards module's handler type. The
// cards module itself is not part of the app, so no implementation is ever found.
package com.moengage.core.internal.cards

interface CardHandler
