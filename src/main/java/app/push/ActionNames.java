/*
 * Holds one static lookup table that turns action names arriving in push payloads into the
 * internal action values the rest of the app acts on.
 */
package app.push;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The lookup is many-to-one: both m_track and m_set resolve to track.
 */
public abstract class ActionNames {

    /**
     * Maps MoEngage push action names to internal action values.
     */
    public static final HashMap actionAliases = MapsKt.hashMapOf(
        new Pair("m_nav", "navigate"),
        new Pair("m_track", "track"),
        new Pair("m_share", "share"),
        new Pair("m_call", "call"),
        new Pair("m_copy", "copy"),
        new Pair("m_set", "track"),
        new Pair("m_remind_exact", "snooze"),
        new Pair("m_remind_inexact", "remindLater"),
        new Pair("m_custom", "custom"));
}
