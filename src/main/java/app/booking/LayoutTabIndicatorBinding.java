// View binding for res/layout/layout_tab_indicator.xml (TabIndicatorView), in the form the
// view-binding generator writes (Debian's aapt does not generate binding classes).
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorravex.android.R;

/**
 * Holds the tab indicator layout, whose root is a FrameLayout containing one ComposeView.
 */
public final class LayoutTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The same object as rootView, cast to FrameLayout in bind.
   */
  @NonNull
  public final FrameLayout tabIndicatorRoot;

  private LayoutTabIndicatorBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout tabIndicatorRoot) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tabIndicatorRoot = tabIndicatorRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and attached only on request. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Only composeView is looked up. A miss breaks out of the labelled block with its id, which
    // reaches the error path.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout tabIndicatorRoot = (FrameLayout) rootView;
      return new LayoutTabIndicatorBinding((FrameLayout) rootView, composeView, tabIndicatorRoot);
    }
    // The message names the missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
