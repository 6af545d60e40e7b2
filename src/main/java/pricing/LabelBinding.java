// View binding for res/layout/view_label.xml (ui.label.LabelView), in the form the view-binding
// generator writes for a <merge> layout (Debian's aapt does not generate binding classes).
package pricing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;

/**
 * Holds the layout's root and its two child views, found once so callers need not look them up by
 * id.
 */
public final class LabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  private LabelBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, and parent itself becomes the binding's root,
    // so a null parent fails before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first child not found, with id still set to that child's id; with
    // the container present but no label, the message names R.id.label.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      return new LabelBinding(rootView, container, label);
    }
    // The numeric id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
