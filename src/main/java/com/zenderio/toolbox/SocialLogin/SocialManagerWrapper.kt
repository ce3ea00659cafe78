/*
 * Composite manager that owns one Facebook and one Twitter manager and forwards activity results
 * to both.
 */
package com.zenderio.toolbox.SocialLogin

import android.content.Intent
import io.reactivex.Observable

open class SocialManagerWrapper(view: SocialView):SocialManager(view) {

    val facebookManager = FacebookManager(view)

    val twitterManager = TwitterManager(view)

    override fun login(): Observable<SocialUser> {
        // Emits nothing and completes at once; the wrapped managers expose their own login.
        return Observable.empty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookManager.onActivityResult(requestCode, resultCode, data)
        twitterManager.onActivityResult(requestCode, resultCode, data)
    }
}
