package reflection;

/** Written gap: a mutable property with 2 receiver(s). */
public class MutableProperty2 extends Property2 {
    public MutableProperty2(DeclarationContainer container, descriptorimpl.PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
