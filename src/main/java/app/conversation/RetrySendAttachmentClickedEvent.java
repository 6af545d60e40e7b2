/*
 * An event named "retry_send_attachment_clicked" that carries the LoginState of the attachment to
 * resend and the time of the click.
 */
package app.conversation;

import java.util.Date;

public final class RetrySendAttachmentClickedEvent extends Event2 {
    public final LoginState attachment;

    public RetrySendAttachmentClickedEvent(LoginState attachment, Date date) {
        super("retry_send_attachment_clicked", date);
        this.attachment = attachment;
    }
}
