/*
 * An event named "file_selected" that carries the list of chosen file URIs and the time they were
 * selected.
 */
package app.conversation;

import java.util.ArrayList;
import java.util.Date;

public final class FileSelectedEvent extends Event2 {
    public final ArrayList files;

    public FileSelectedEvent(ArrayList uris, Date date) {
        super("file_selected", date);
        this.files = uris;
    }
}
