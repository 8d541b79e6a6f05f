/*
 * Supplies the highlight readout for the intraday chart through IHighlightModel: the caller fills
 * the text and color fields, then asks for each cell's title and value by column and row. Only row
 * 0 shows anything, with average, volume and turnover in columns 0 to 2. Any other cell is made
 * INVISIBLE, which keeps its space in the layout.
 */
package com.ellevik.stockscreener.chart.model;

import android.view.View;
import android.widget.TextView;

public class FenshiHighlightModel implements IHighlightModel {

    public double caiwuValue;
    public double zgb;
    public String dateText;
    public String volumeText;
    public String averageText;
    public String priceText;
    public String turnoverText;

    public int volumeColor;
    public int averageColor;
    public int priceColor;
    public int turnoverColor;

    @Override
    public void displayDate(TextView view) {
        view.setText(dateText);
        // The date text is set, but the view is hidden with GONE, which also removes its space.
        view.setVisibility(View.GONE);
    }

    @Override
    public void displayTitle(TextView view, int column, int row) {
        boolean find = false;
        if (row == 0) {
            if (column == 0) {
                find = displayAverageTitle(view);
            } else if (column == 1) {
                find = displayVolumeTitle(view);
            } else if (column == 2) {
                find = displayTurnoverTitle(view);
            }
        }
        // E.g. column 1, row 1 matches nothing, so find stays false and the cell turns INVISIBLE
        // rather than GONE, keeping the grid aligned.
        view.setVisibility(find ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void displayValue(TextView view, int column, int row) {
        boolean find = false;
        if (row == 0) {
            if (column == 0) {
                find = displayAverageValue(view);
            } else if (column == 1) {
                find = displayVolumeValue(view);
            } else if (column == 2) {
                find = displayTurnoverValue(view);
            }
        }
        // Values use the same cell map as titles, so a title and its value always show or hide
        // together.
        view.setVisibility(find ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean displayAverageTitle(TextView view) {
        view.setText("Average");
        return true;
    }

    private boolean displayAverageValue(TextView view) {
        view.setText(averageText);
        view.setTextColor(averageColor);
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

    private boolean displayPriceTitle(TextView view) {
        view.setText("Price");
        return true;
    }

    private boolean displayPriceValue(TextView view) {
        view.setText(priceText);
        view.setTextColor(priceColor);
        return true;
    }
}
