// Stand-in for the Channel.io plugin (served by no registry): its shaded copy of ThreeTenBP, here ThreeTenBP's own type.
package io.channel.org.threeten.bp.temporal

typealias TemporalField = org.threeten.bp.temporal.TemporalField
