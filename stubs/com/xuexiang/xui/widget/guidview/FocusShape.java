package com.xuexiang.xui.widget.guidview;

/**
 * A small replacement for XUI's FocusShape (not the real library), holding only the members this
 * project calls: the shape of the hole a GuideCaseView leaves around its view.
 */
public enum FocusShape {
    ROUNDED_RECTANGLE
}
