package descriptors;

/** Written gap: a visitor over callable declarations (the merged adapter's variant 2 builds reflection entries). */
public interface DescriptorVisitor {
    Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data);

    Object visitConstructorDescriptor(descriptorimpl.ConstructorDescriptor descriptor, Object data);

    Object visitTypeAliasDescriptor(descriptorimpl.TypeAliasDescriptor descriptor, Object data);

    Object visitAccessorDescriptor(descriptorimpl.AccessorDescriptor descriptor, Object data);

    Object visitPropertyDescriptor(descriptorimpl.PropertyDescriptor descriptor, Object data);
}
