// Stand-in for the Weibo SDK BaseMediaObject.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String title;
    public String description;
}
