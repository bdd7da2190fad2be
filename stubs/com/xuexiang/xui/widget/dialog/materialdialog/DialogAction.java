package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * A small replacement for XUI's DialogAction (not the real library), holding only the members this
 * project calls: which MaterialDialog button was pressed.
 */
public enum DialogAction {
    POSITIVE
}
