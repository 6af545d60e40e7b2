package reflection;

/** Written gap: the class or package whose callables the reflection entries belong to. */
public class DeclarationContainer {
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }
}
