// Stand-in for XPopup's PopupPosition (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
