/*
 * Two cursor modes, and the pages shown here pass Cursor.
 */
package com.ellevik.stockscreener.chart_old.view;

public enum CurveCursor$Mode
    {
        Cursor,
        TechCursor,
    }
