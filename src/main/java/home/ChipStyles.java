/*
 * Holds one shared composable lambda that wraps the empty-content slot.
 */
package home;

import compose.ComposableLambdaImpl;

public abstract class ChipStyles {

    public static final ComposableLambdaImpl chipStyle = new ComposableLambdaImpl(1379812140, ComposableSlotLambda.emptyContent, false);
}
