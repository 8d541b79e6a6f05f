/*
 * Supplies the highlight readout for the candlestick chart through IHighlightModel. The caller
 * fills the text and color fields, then each cell asks for its title or value by column and row in
 * a two-row, three-column grid: open, high and turnover on row 0, and close, low and volume on row
 * 1. Any other position is made INVISIBLE, so it keeps its space in the layout.
 */
package com.ellevik.stockscreener.chart.model;

import android.view.View;
import android.widget.TextView;

public class KlineHighlightModel implements IHighlightModel {
    public double caiwuValue;
    public double zgb;
    public String dateText;
    public String openText;
    public String closeText;
    public String highText;
    public String lowText;
    public String volumeText;
    public String turnoverText;

    public int openColor;     // 开盘字体颜色
    public int closeColor;    // 收盘字体颜色
    public int highColor;     // 最高字体颜色
    public int lowColor;      // 最低字体颜色
    public int volumeColor;   // 成交量字体颜色
    public int turnoverColor; // 成交额字体颜色

    @Override
    public void displayDate(TextView view) {
        view.setText(dateText);
        // The date text is stored on the view, but the view is hidden with GONE.
        view.setVisibility(View.GONE);
    }

    @Override
    public void displayTitle(TextView view, int column, int row) {
        boolean find = false;

        // Worked example: column 2, row 1 shows Vol; column 0, row 2 matches no branch and is
        // hidden.
        if (row == 0) {
            if (column == 0) {
                find = displayOpenTitle(view);
            } else if (column == 1) {
                find = displayHighTitle(view);
            } else if (column == 2) {
                find = displayTurnoverTitle(view);
            }
        } else if (row == 1) {
            if (column == 0) {
                find = displayCloseTitle(view);
            } else if (column == 1) {
                find = displayLowTitle(view);
            } else if (column == 2) {
                find = displayVolumeTitle(view);
            }
        }
        // INVISIBLE rather than GONE keeps unmatched cells taking space, so the grid columns stay
        // aligned.
        view.setVisibility(find ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void displayValue(TextView view, int column, int row) {
        // Uses the same position map as displayTitle, so each value pairs with its title and takes
        // its own color field.
        boolean find = false;
        if (row == 0) {
            if (column == 0) {
                find = displayOpenValue(view);
            } else if (column == 1) {
                find = displayHighValue(view);
            } else if (column == 2) {
                find = displayTurnoverValue(view);
            }
        } else if (row == 1) {
            if (column == 0) {
                find = displayCloseValue(view);
            } else if (column == 1) {
                find = displayLowValue(view);
            } else if (column == 2) {
                find = displayVolumeValue(view);
            }
        }
        view.setVisibility(find ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The title helpers all return true, so visibility depends only on whether a position matched.
     */
    private boolean displayOpenTitle(TextView view) {
        view.setText("Open");
        return true;
    }

    private boolean displayOpenValue(TextView view) {
        view.setText(openText);
        view.setTextColor(openColor);
        return true;
    }

    private boolean displayHighTitle(TextView view) {
        view.setText("High");
        return true;
    }

    private boolean displayHighValue(TextView view) {
        view.setText(highText);
        view.setTextColor(highColor);
        return true;
    }

    private boolean displayCloseTitle(TextView view) {
        view.setText("Close");
        return true;
    }

    private boolean displayCloseValue(TextView view) {
        view.setText(closeText);
        view.setTextColor(closeColor);
        return true;
    }

    private boolean displayVolumeTitle(TextView view) {
        view.setText("Vol");
        return true;
    }

    private boolean displayVolumeValue(TextView view) {
        view.setText(volumeText);
        view.setTextColor(volumeColor);
        return true;
    }

    private boolean displayTurnoverTitle(TextView view) {
        view.setText("TurnOver");
        return true;
    }

    private boolean displayTurnoverValue(TextView view) {
        view.setText(turnoverText);
        view.setTextColor(turnoverColor);
        return true;
    }

    private boolean displayLowTitle(TextView view) {
        view.setText("Low");
        return true;
    }

    private boolean displayLowValue(TextView view) {
        view.setText(lowText);
        view.setTextColor(lowColor);
        return true;
    }
}
