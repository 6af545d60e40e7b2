/*
 * Holds one static VSingleGalveNor built once when the class loads, from fixed arguments: white
 * and black ColorConfig values, "box" and "regular" strings, two sizes of 14,
 * VennCrossStyle.NORMAL and many nulls. Every reader of defaultSelector gets this same instance.
 */
package app.style;

import com.dorravex.model.shared.ColorConfig;
import com.dorravex.model.vlayout.VSingleGalveNor;
import com.dorravex.model.vlayout.VennCrossStyle;

public abstract class VariationDefaults {
  /**
   * Arguments are positional, and many neighbours share a type (ColorConfig values, 1.0f floats,
   * nullable slots), so a swapped pair still compiles; edit them against the parameter order of
   * the VSingleGalveNor constructor.
   */
  public static final VSingleGalveNor defaultSelector =
      new VSingleGalveNor(
          new ColorConfig("#FFFFFF"),
          null,
          "",
          null,
          false,
          1.0f,
          new ColorConfig("#FFFFFF"),
          0,
          null,
          null,
          new ColorConfig("#000000"),
          1.0f,
          new ColorConfig("#FFFFFF"),
          0,
          new ColorConfig("#FFFFFF"),
          "box",
          1.0f,
          new ColorConfig("#000000"),
          null,
          new ColorConfig("#000000"),
          14,
          "regular",
          null,
          new ColorConfig("#FFFFFF"),
          new ColorConfig("#000000"),
          new ColorConfig("#FFFFFF"),
          null,
          new ColorConfig("#000000"),
          VennCrossStyle.NORMAL,
          14,
          false,
          true,
          null,
          "regular",
          null,
          null,
          null,
          null,
          null,
          null,
          71566104,
          253,
          null);
}
