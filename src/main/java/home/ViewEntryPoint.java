/*
 * A marker interface with no members; HiltFragmentBase casts its generated component to it.
 */
package home;

public interface ViewEntryPoint {
}
