// View binding for res/layout/label.xml (LockoutActivity), in the form the view-binding generator
// writes (Debian's aapt does not generate binding classes).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;
import com.dorravex.ui.views.VennButton;

/**
 * Binds the button and message of label.xml under a LinearLayout root; instances come only from
 * bind, after both lookups succeed.
 */
public final class LabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VennButton button;

  @NonNull
  public final TextView message;

  private LabelBinding(@NonNull LinearLayout rootView, @NonNull VennButton button,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching, so this overload never reaches parent.addView.
   */
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind runs first; a parent, when given, only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.label, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view.
    int id;
    missingId: {
      // button is checked before message, so when both are absent the error names button.
      id = R.id.button;
      VennButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new LabelBinding((LinearLayout) rootView, button, message);
    }
    // getResourceName gives the full resource name; for example, it ends in id/message when only
    // the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
