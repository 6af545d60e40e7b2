package app.pdp.jobs;

public abstract class ContentLambdaHolder {
    /**
     * Created once at class load and shared by every use.
     */
    public static final s0.a_2 imageThemeContent;

    static {
        ImageThemeContent content = ImageThemeContent.INSTANCE;
        imageThemeContent = new s0.a_2(297555266, content, false);
    }
}
