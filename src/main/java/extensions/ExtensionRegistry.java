package extensions;

import java.util.HashMap;
import java.util.Map;

/** Written gap: the protobuf extensions known to a deserializer, by name. */
public class ExtensionRegistry {
    public final Map<String, Object> extensions = new HashMap<>();
}
