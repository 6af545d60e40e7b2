package ui.view.util;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content payload (a receive-content builder): link, flags and extras, then build. */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);

    ContentPayload build();
}
