/*
 * Wraps the ImageThemeContent singleton into one static composable lambda, built once when the
 * class loads.
 */
package app.pdp.jobs;

public abstract class ContentLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda imageThemeContent;

    static {
        ImageThemeContent content = ImageThemeContent.INSTANCE;
        imageThemeContent = s0.B_2Kt.a_2(297555266, content, false);
    }
}
