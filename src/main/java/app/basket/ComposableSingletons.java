/*
 * Holds one static composable lambda, created once when the class loads.
 */
package app.basket;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = s0.B_2Kt.a_2(1572361078, FragmentOptions.INSTANCE, false);
}
