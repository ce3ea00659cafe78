/*
 * Declares one method that performs injection into a PumaTracApplication instance.
 */
package com.zalnezo;

public interface PumaTracApplication_GeneratedInjector {
   void injectPumaTracApplication(PumaTracApplication application);
}
