package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One stock in the list of all price warnings: its name and code, the ids of its warnings, and
 * whether it is checked for deletion.
 */
public class WarningItem {

    private final String stockCode;

    private String stockName;

    private final List<String> warningIds = new ArrayList<>();

    private boolean checked;

    public WarningItem(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName = stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public List<String> getWarningIds() {
        return warningIds;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
