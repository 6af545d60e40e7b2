// View binding for res/layout/quantity_dialog.xml (QuantityDialogFragment), in the form the view-binding generator writes
// (as app/booking/LayoutTabIndicatorBinding.java: Debian's aapt does not generate binding classes).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;

/**
 * Binds the quantity dialog's LinearLayout root and its four views: a NumberPicker and the title,
 * back and done texts.
 */
public final class QuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private QuantityDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker,
      @NonNull TextView tvBack, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.picker = picker;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_dialog, parent, false);
    // attachToParent true needs a non-null parent; the view is inflated detached and added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityDialogBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in the order picker, tvBack, tvDone, tvTitle, and the first missing view skips
    // the rest. For example, with tvDone absent the message names tvDone, even if tvTitle is
    // absent too.
    missingId: {
      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all four views were found; the cast needs the layout's LinearLayout
      // root.
      return new QuantityDialogBinding((LinearLayout) rootView, picker, tvBack, tvDone, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
