package platformfeatures;

/** Written gap: decides whether a platform-dependent declaration is visible. */
public interface DeclarationFilter {
    boolean isVisible(Object declaration);
}
