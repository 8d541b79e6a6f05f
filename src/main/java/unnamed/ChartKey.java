/*
 * Immutable value holding shape groups with a symbol, size, label and code. Its hash combines only
 * symbol, code and label, so width, height and items never affect it.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ChartKey {

  public final List<ShapeGroup> items;
  public final char symbol;
  public final double width;
  public final double height;
  public final String label;
  public final String code;

  public ChartKey(List<ShapeGroup> items, char symbol,
      double width, double height, String label, String code) {
    super();
    this.items = items;
    this.symbol = symbol;
    this.width = width;
    this.height = height;
    this.label = label;
    this.code = code;
  }

  @Override public int hashCode() {
    return hashOf(symbol, code, label);
  }

  /**
   * Uses the common 31-multiplier scheme. Code and label must be non-null or a
   * NullPointerException is thrown. Being static, it gives a key's hash without building a
   * ChartKey.
   */
  public static int hashOf(char symbol, String code, String label) {
    int result = 0;
    result = 31 * result + symbol;
    result = 31 * result + code.hashCode();
    result = 31 * result + label.hashCode();
    return result;
  }

  public List<ShapeGroup> getItems() {
    return items;
  }

  public double getHeight() {
    return height;
  }
}
