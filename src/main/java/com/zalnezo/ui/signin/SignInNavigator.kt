/*
 * Declares the sign-in navigation events and a default onEvent that maps each one to its callback,
 * so implementers only override the four handlers.
 */
package com.zalnezo.ui.signin

interface SignInNavigator {

    sealed interface UiEvents {
        data object OnSignUp : UiEvents
        data object OnSignedIn : UiEvents
        data object OnSignInIncompleteV2User : UiEvents
        data object OnForgotPassword : UiEvents
    }

    /**
     * Because UiEvents is sealed, this when is exhaustive, and a new event will not compile until
     * it gets a branch here.
     */
    fun onEvent(event: UiEvents) = when (event) {
        UiEvents.OnForgotPassword -> onForgotPassword()
        UiEvents.OnSignUp -> onSignUp()
        UiEvents.OnSignedIn -> onSignedIn()
        UiEvents.OnSignInIncompleteV2User -> onSignInIncompleteV2User()
    }

    fun onSignUp()

    fun onSignedIn()

    fun onSignInIncompleteV2User()

    fun onForgotPassword()
}
