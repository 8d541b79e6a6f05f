/*
 * Extends StringPair with a public, mutable label, passing the other two strings to its
 * constructor.
 */
package unnamed;

public class LabeledPage extends StringPair
{
  public String label;
  
  public LabeledPage(String first, String second, String label)
  {
    super(first, second);
    this.label = label;
  }
  
  public String getLabel()
  {
    return this.label;
  }
}
