package com.zalnezo.ui.signup;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface SignUpStepNavigator {

    boolean hasNext();

    /**
     * Asynchronous, unlike canNavigateToPrevious; callers must subscribe to get the answer.
     */
    @NotNull
    Single<Boolean> canNavigateToNext();

    boolean hasPrevious();

    boolean canNavigateToPrevious();

    int getCurrentPosition();

    void finishSignUp();
}
