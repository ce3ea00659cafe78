package com.zalnezo.testing;

import android.location.Location;
import com.google.android.gms.location.LocationRequest;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/** Location stand-in for the jobs: the fused updates the run subscribes to are the fixes a test sends. */
@Implements(ReactiveLocationProvider.class)
public class ShadowReactiveLocationProvider {
    public static final PublishSubject<Location> fixes = PublishSubject.create();

    @Implementation
    protected Observable<Location> getUpdatedLocation(LocationRequest request) {
        return fixes;
    }
}
