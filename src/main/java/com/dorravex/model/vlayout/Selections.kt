/*
 * Defines three selection states, NONE, SUBSCRIPTION and ONETIME, with no serialization
 * annotations.
 */
package com.dorravex.model.vlayout

enum class Selections {
    NONE,
    SUBSCRIPTION,
    ONETIME
}
