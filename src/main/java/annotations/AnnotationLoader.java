package annotations;

/** Written gap: loads a declaration's annotations and constants. */
public interface AnnotationLoader {
}
