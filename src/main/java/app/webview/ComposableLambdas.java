/*
 * Holds one shared composable lambda, built once from the EmptyComposableSlot singleton.
 */
package app.webview;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = s0.B_2Kt.a_2(-715377498, EmptyComposableSlot.INSTANCE, false);
}
