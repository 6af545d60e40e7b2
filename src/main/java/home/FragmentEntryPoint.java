/*
 * A marker interface with no members; HiltFragmentBaseSimple casts its generated component to it.
 */
package home;

public interface FragmentEntryPoint {
}
