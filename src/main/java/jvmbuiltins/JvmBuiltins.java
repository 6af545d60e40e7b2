package jvmbuiltins;

/** Written gap: JVM built-ins whose settings, once computed, give the class parts provider and declaration filter. */
public class JvmBuiltins extends builtins.BuiltinsBase {
    private platformfeatures.ClassPartsProvider settings;

    public void setSettings(platformfeatures.ClassPartsProvider settings) {
        this.settings = settings;
    }

    /** The settings, or null while not computed. */
    public platformfeatures.ClassPartsProvider getSettings() {
        return settings;
    }
}
