package descriptorimpl;

/** Written gap: a module declaration with its built-ins. */
public class ModuleInfo {
    public builtins.BuiltinsBase builtIns;

    public ModuleInfo(builtins.BuiltinsBase builtIns) {
        this.builtIns = builtIns;
    }
}
