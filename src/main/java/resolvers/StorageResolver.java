package resolvers;

import java.util.List;

/** Written gap: resolves over a storage manager, with the given extra resolvers. */
public final class StorageResolver {
    public final Object storageManager;

    public final List resolvers;

    public StorageResolver(Object storageManager, List resolvers) {
        this.storageManager = storageManager;
        this.resolvers = resolvers;
    }
}
