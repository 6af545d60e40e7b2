/*
 * Static wrappers over the platform ContentInfo.Builder. newBuilder makes one from a clip and its
 * source, and each setter changes that same builder in place, so the setters take effect only on a
 * builder that is built afterwards.
 */
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Written gap: the platform ContentInfo.Builder calls (API 31 and up). */
public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    /**
     * The source is one of ContentInfo's SOURCE_ constants, such as SOURCE_CLIPBOARD.
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
