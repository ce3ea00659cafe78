package com.zalnezo.ui.signup;

public interface SignUpUserInterface {

    /**
     * Whether the user accepted the newsletter
     */
    Boolean getNewsletterAccepted();
}
