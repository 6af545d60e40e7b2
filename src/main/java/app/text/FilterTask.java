/*
 * A load-completion callback with two modes chosen by its constructor. Mode 0 holds a
 * MutableStateImpl and a MultiAdapter. When loading finishes it marks the state true and installs
 * a ready delegate, and on failure it installs a fallback delegate instead. Mode 1 holds weak
 * references to a TextView and one of its input filters. When loading finishes it runs the text
 * processor over the whole current text and puts the result back into the view, keeping the
 * selection.
 */
package app.text;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.core.MultiAdapter;
import app.input.ProcessingInputFilter;
import app.processing.ProcessorCallback;
import app.processing.TextProcessor;
import app.runtime.MutableStateImpl;

public final class FilterTask extends ProcessorCallback {
    public final int kind;
    public final Object holder;
    public final Object target;

    /**
     * Weak references let the task live on after the view or filter is discarded without keeping
     * them alive. `onLoaded` then checks whether each one is still present.
     */
    public FilterTask(TextView view, ProcessingInputFilter filter) {
        this.kind = 1;
        this.target = new WeakReference<>(view);
        this.holder = new WeakReference<>(filter);
    }

    /**
     * In mode 0, `target` is the state flag and `holder` is the adapter whose delegate gets
     * replaced.
     */
    public FilterTask(MutableStateImpl state, MultiAdapter callback) {
        this.kind = 0;
        this.target = state;
        this.holder = callback;
    }

    @Override
    public void onLoadFailed() {
        // Only mode 0 reacts to a failure. Mode 1 leaves the view's text as it is.
        switch (this.kind) {
            case 0:
                ((MultiAdapter)this.holder).delegate = OrderScreenRecord.fallback;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoaded() {
        switch (this.kind) {
            case 0:
                ((MutableStateImpl)this.target).setValue(true);
                // The state is set to true before the delegate changes, so any code reading the
                // state first will see the load as done.
                ActivityComponentImpl component = new ActivityComponentImpl(true);
                ((MultiAdapter)this.holder).delegate = component;
                return;
            default:
                TextView view = (TextView)((WeakReference)this.target).get();
                InputFilter filter = (InputFilter)((WeakReference)this.holder).get();
                // The task does nothing once either referent has been garbage-collected.
                if (filter != null && view != null) {
                    InputFilter[] filters = view.getFilters();
                    if (filters != null) {
                        int index = 0;
                        for (int length = filters.length; index < length; index++) {
                            InputFilter current = filters[index];
                            // Identity comparison matters here. The view's text is processed only
                            // if this exact filter is still installed on the view, so a filter
                            // that was removed or replaced stops the update.
                            if (current == filter) {
                                // Reprocess the current text only while the view is attached.
                                if (!view.isAttachedToWindow()) {
                                    return;
                                }

                                CharSequence text = view.getText();
                                TextProcessor processor = TextProcessor.getInstance();
                                int end;
                                // A null text is treated as empty, so the processor is asked to
                                // cover the range from 0 to 0.
                                if (text == null) {
                                    end = 0;
                                } else {
                                    processor.getClass();
                                    end = text.length();
                                }

                                CharSequence processed = processor.process(0, end, 0, text);
                                // The reference check detects whether the processor returned a new
                                // sequence. If it returned the same object, the view is not
                                // touched.
                                if (text != processed) {
                                    // The selection is read from the processed text before
                                    // `setText`, because setting text can reset the cursor.
                                    int selectionStart = Selection.getSelectionStart(processed);
                                    int selectionEnd = Selection.getSelectionEnd(processed);
                                    view.setText(processed);
                                    if (processed instanceof Spannable spannable) {
                                        // If both ends are valid, the range is restored. If only
                                        // one end is valid, the cursor is placed there. If both
                                        // are negative, no selection is set.
                                        if (selectionStart >= 0) {
                                            if (selectionEnd >= 0) {
                                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                                            } else {
                                                Selection.setSelection(spannable, selectionStart);
                                            }
                                        } else if (selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionEnd);
                                        }
                                    }
                                }

                                return;
                            }
                        }
                    }
                }

        }
    }
}
