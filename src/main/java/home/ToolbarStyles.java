/*
 * Creates four shared composable lambdas once, when the class is initialised. Each wraps a
 * different icon slot from ComposableSlotLambda: loading, logo, close and arrow.
 */
package home;

import compose.ComposableLambdaImpl;

public abstract class ToolbarStyles {

    /**
     * Each field is assigned exactly once in the static block below and is never reassigned.
     */
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;
    public static final ComposableLambdaImpl quaternaryStyle;

    static {
        primaryStyle = new ComposableLambdaImpl(-1105932792, ComposableSlotLambda.loadingIcon, false);
        secondaryStyle = new ComposableLambdaImpl(-415788233, ComposableSlotLambda.logoIcon, false);
        tertiaryStyle = new ComposableLambdaImpl(-2142733285, ComposableSlotLambda.closeIcon, false);
        quaternaryStyle = new ComposableLambdaImpl(-1566751863, ComposableSlotLambda.arrowIcon, false);
    }
}
