package typechecking;

/** Written gap: checks types for equality and subtyping. */
public interface TypeChecker {
}
