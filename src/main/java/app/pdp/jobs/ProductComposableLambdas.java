package app.pdp.jobs;

public abstract class ProductComposableLambdas {
    /**
     * Both are created once at class load; every use shares these instances.
     */
    public static final s0.a_2 iconContent;

    public static final s0.a_2 topBarContent;

    static {
        IconContent icon = IconContent.INSTANCE;
        iconContent = new s0.a_2(-1752871812, icon, false);
        TopBarContent topBar = TopBarContent.INSTANCE;
        topBarContent = new s0.a_2(-1243913729, topBar, false);
    }
}
