// View binding for res/layout/colored_square_grid.xml (venn.ui.ColoredSquareGridView), in the form the view-binding
// generator writes (as QuantityDialogBinding: Debian's aapt does not generate binding classes).
package app.databinding;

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
 * Holds the inflated FrameLayout root and its one ComposeView child, looked up once in bind.
 */
public final class ColoredSquareGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ColoredSquareGridBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColoredSquareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent, so its layout params are used. The add is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.colored_square_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColoredSquareGridBinding bind(@NonNull View rootView) {
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout lacks that id. Binding then fails with a NullPointerException
    // that names the id's resource, instead of returning a binding with a null view.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's FrameLayout root; any other view type throws ClassCastException.
    return new ColoredSquareGridBinding((FrameLayout) rootView, composeView);
  }
}
