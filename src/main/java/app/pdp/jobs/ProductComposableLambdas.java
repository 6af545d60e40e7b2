package app.pdp.jobs;

public abstract class ProductComposableLambdas {
    /**
     * Both are created once at class load; every use shares these instances.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda iconContent;

    public static final androidx.compose.runtime.internal.ComposableLambda topBarContent;

    static {
        IconContent icon = IconContent.INSTANCE;
        iconContent = s0.B_2Kt.a_2(-1752871812, icon, false);
        TopBarContent topBar = TopBarContent.INSTANCE;
        topBarContent = s0.B_2Kt.a_2(-1243913729, topBar, false);
    }

    /** The top bar icon under the name the lowered composables' navigation button reads it by. */
    public static final androidx.compose.runtime.internal.ComposableLambda navigationIcon = iconContent;
}
