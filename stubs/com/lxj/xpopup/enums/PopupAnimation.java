// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromLeft, TranslateFromTop, TranslateFromRight, TranslateFromBottom, NoAnimation
}
