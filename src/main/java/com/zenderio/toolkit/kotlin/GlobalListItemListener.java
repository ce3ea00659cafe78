package com.zenderio.toolkit.kotlin;

public interface GlobalListItemListener {
    /**
     * toPass is an untyped Object, so receivers must cast it themselves.
     */
    void onListItemClick(Object toPass);

}
