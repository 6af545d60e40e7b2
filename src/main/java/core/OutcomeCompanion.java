package core;

/** Written gap: the companion of an outcome (success or failure). */
public final class OutcomeCompanion {
}
