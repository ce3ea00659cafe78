// Stand-in for the Twitter kit User model.
package com.twitter.sdk.android.core.models;

/**
 * Name copies the screen name; email, location and image URLs are always null.
 */
public class User {
    public final String email;
    public final String idStr;
    public final String name;
    public final String screenName;
    public final String location;
    public final String profileImageUrl;
    public final String profileBannerUrl;

    public User(String idStr, String screenName) {
        this.idStr = idStr;
        this.screenName = screenName;
        this.name = screenName;
        this.email = null;
        this.location = null;
        this.profileImageUrl = null;
        this.profileBannerUrl = null;
    }
}
