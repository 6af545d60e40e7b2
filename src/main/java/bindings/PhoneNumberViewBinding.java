// View binding for res/layout/product_variation_button.xml (ProductVariationButton, which names it so), in the form
// the view-binding generator writes (Debian's aapt does not generate binding classes).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;

/**
 * Holds the root of the inflated product_variation_button layout and its two required children,
 * which bind looks up once.
 */
public final class PhoneNumberViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextView title;

  private PhoneNumberViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout button, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root. If attachToParent is true and parent is null, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.product_variation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first child that is missing. id is left at that child's id,
    // so the error names the missing view.
    missingId: {
      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new PhoneNumberViewBinding((FrameLayout) rootView, button, title);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
