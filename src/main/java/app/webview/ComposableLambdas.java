package app.webview;

public abstract class ComposableLambdas {
    /**
     * Shared lambda holder built once around EmptyComposableSlot.INSTANCE.
     */
    public static final s0.a_2 composableLambda = new s0.a_2(-715377498, EmptyComposableSlot.INSTANCE, false);
}
