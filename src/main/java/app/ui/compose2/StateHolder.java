/*
 * Holds one Ih.f_2 reference, set once in the constructor.
 */
package app.ui.compose2;

public final class StateHolder {
    public final Ih.f_2 viewModelState;

    public StateHolder(Ih.f_2 viewModelState) {
        this.viewModelState = viewModelState;
    }
}
