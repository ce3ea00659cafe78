/*
 * Abstract Dagger module type whose body declares no binding methods of its own.
 */
package com.zalnezo.di;

import dagger.Module;

@Module
public abstract class ActivityBuilder {
}
