/*
 * Adapts a Kotlin function to ActivityResultCallback by passing each result to it.
 */
package com.zalnezo.utils

import androidx.activity.result.ActivityResultCallback

class StartActivityForOkResultCallback<T>(private val function: Function1<T, Unit>) : ActivityResultCallback<T> {
   override fun onActivityResult(result: T) {
      function(result)
   }
}
