/*
 * Holds two ComposableLambda constants, built once at class load by s0.B_2Kt.a_2 from a
 * ButtonLabelLambda value and a fixed key.
 */
package app.shop.ui;


public abstract class StyleConstants {
    public static final androidx.compose.runtime.internal.ComposableLambda primary = s0.B_2Kt.a_2(1299847901, ButtonLabelLambda.TextButtonLabel, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondary = s0.B_2Kt.a_2(785501583, ButtonLabelLambda.TextButtonLabelAlt, false);
}
