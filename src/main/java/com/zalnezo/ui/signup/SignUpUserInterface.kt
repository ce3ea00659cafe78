package com.zalnezo.ui.signup

interface SignUpUserInterface {

    /**
     * Whether the user accepted the newsletter
     */
    val newsletterAccepted: Boolean?
}
