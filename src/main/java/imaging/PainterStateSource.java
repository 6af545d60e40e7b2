package imaging;

/** Written gap: waits for an image painter's first settled state. */
public interface PainterStateSource {
    Object collectPainterState(suspension.Waiter waiter);
}
