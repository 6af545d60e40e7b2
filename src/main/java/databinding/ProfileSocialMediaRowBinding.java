// View binding for res/layout/profile_social_media_row.xml (ProfileSocialMediaRowView), in the form the
// view-binding generator writes (Debian's aapt does not generate binding classes).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorravex.android.R;

/**
 * Binds a layout whose root is also its only bound view: rootView and layout refer to the same
 * LinearLayout.
 */
public final class ProfileSocialMediaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private ProfileSocialMediaRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSocialMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSocialMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_social_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSocialMediaRowBinding bind(@NonNull View rootView) {
    // No child lookup runs here to reject a null root, so this check throws a NullPointerException
    // that names rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;
    return new ProfileSocialMediaRowBinding((LinearLayout) rootView, layout);
  }
}
