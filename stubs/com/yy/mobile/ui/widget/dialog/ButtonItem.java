// Replacement of the host's dialog library: one entry of a popup list.
package com.yy.mobile.ui.widget.dialog;

public class ButtonItem {
    public final String text;
    public final OnClickListener listener;

    public interface OnClickListener {
        void onClick();
    }

    public ButtonItem(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
