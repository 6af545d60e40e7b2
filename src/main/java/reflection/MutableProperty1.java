package reflection;

/** Written gap: a mutable property with 1 receiver(s). */
public class MutableProperty1 extends Property1 {
    public MutableProperty1(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
