/*
 * Declares callbacks taking a ResultStruct, code and market values, code lists and a flag, plus
 * text formatting.
 */
package unnamed;

import java.util.ArrayList;

public interface SelfStockListener {
    void handleStruct(ResultStruct struct);

    void setCodeAndMarket(String code, String market);

    void setCodes(ArrayList<String> codes);

    void setFlag(boolean flag);

    String getFormattedText(String text);
}
