package builtins;

/** Written gap: a module's built-in declarations (JvmBuiltins adds platform settings). */
public class BuiltinsBase {
}
