// View binding for res/layout/clickable_row_view.xml (ClickableRowView, which names it so), in the form
// the view-binding generator writes (Debian's aapt does not generate binding classes).
package app.phone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;

/**
 * Holds the views of one inflated clickable row; bind checks each required child before building
 * it, so any binding it returns has all four views non-null.
 */
public final class PhoneNumberViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickableRowLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  private PhoneNumberViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clickableRowLayout,
      @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clickableRowLayout = clickableRowLayout;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach and happens only when
    // attachToParent is true; the root then goes through the same lookups as bind.
    View root = inflater.inflate(R.layout.clickable_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first child that was not found.
    int id;
    // A missing view breaks out of this labelled block; the binding is returned from inside it
    // only when all three children are found.
    missingId: {
      id = R.id.clickable_row_layout;
      LinearLayout clickableRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableRowLayout == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // A layout root that is not a FrameLayout throws ClassCastException at this cast.
      return new PhoneNumberViewBinding((FrameLayout) rootView, clickableRowLayout, icon, titleText);
    }
    // Turns the ID into its full resource name, so a missing icon gives a message ending in
    // id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
