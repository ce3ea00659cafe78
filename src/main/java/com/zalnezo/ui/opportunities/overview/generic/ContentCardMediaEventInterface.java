/*
 * Consumer of media events of type T, with a separate release call.
 */
package com.zalnezo.ui.opportunities.overview.generic;

public interface ContentCardMediaEventInterface<T extends ContentCardMediaEvent> {
    public void onNext(T t);

    public void release();
}
