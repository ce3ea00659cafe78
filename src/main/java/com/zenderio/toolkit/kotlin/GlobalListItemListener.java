package com.zenderio.toolkit.kotlin;

public interface GlobalListItemListener<T> {
    /**
     * toPass is typed by T; raw users receive an Object and cast it themselves.
     */
    void onListItemClick(T toPass);

}
