/*
 * Wraps Glide's request builder so option and load calls can be chained without losing this
 * subclass type. Each override calls the superclass method and casts the result back to
 * GlideRequest. The cast holds only while the superclass returns this builder, or a copy whose
 * runtime class is still GlideRequest. Instances are created inside this package and then
 * configured by chaining, for example load(file).override(200, 100).optionalCenterCrop().
 */
package com.zalnezo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * RequestBuilder whose chained calls keep returning GlideRequest.
 */
public class  GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

        /**
         * The constructor is package-private, so only code in com.zalnezo.utils can create
         * these builders.
         */
        GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
            // Passes all four arguments unchanged to RequestBuilder, which keeps the Glide
            // instance, the request manager and the transcode class that the request uses when it
            // runs.
            super(glide, requestManager, transcodeClass, context);
        }

        /**
         * Scales the target size before loading: with 0.5, a 200 by 100 pixel view is loaded as
         * 100 by 50. The FloatRange annotation lets lint flag constant arguments outside 0 to 1.
         */
        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
            return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
            return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
            return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
        }

        @NonNull
        @CheckResult
        @SuppressWarnings("ConstantConditions")
        @Override
        public GlideRequest<TranscodeType> priority(Priority priority) {
            return (GlideRequest<TranscodeType>) super.priority(priority);
        }

        /**
         * When true, the result is neither read from nor written to the memory cache. The disk
         * cache still follows diskCacheStrategy.
         */
        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
            return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
        }

        /**
         * Fixes the loaded size in pixels instead of using the size measured from the target. For
         * example, override(200, 100) decodes for 200 by 100 whatever the view's size.
         */
        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> override(int width, int height) {
            return (GlideRequest<TranscodeType>) super.override(width, height);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
            return (GlideRequest<TranscodeType>) super.signature(signature);
        }

        /**
         * The type parameter Y ties the value to the option's declared type, so set(option, value)
         * with a mismatched value type does not compile.
         */
        @NonNull
        @CheckResult
        @Override
        public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
            return (GlideRequest<TranscodeType>) super.set(option, value);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
            return (GlideRequest<TranscodeType>) super.decode(resourceClass);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
            return (GlideRequest<TranscodeType>) super.downsample(strategy);
        }

        /**
         * Optional transformations apply only when the decoded resource type has a matching
         * transformation. Other types load untransformed instead of failing as they would with
         * centerCrop.
         */
        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> optionalCenterCrop() {
            return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> optionalFitCenter() {
            return (GlideRequest<TranscodeType>) super.optionalFitCenter();
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> optionalCenterInside() {
            return (GlideRequest<TranscodeType>) super.optionalCenterInside();
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
            return (GlideRequest<TranscodeType>) super.transform(transformation);
        }

        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
            // Merges the options explicitly set in requestOptions into this builder. Those options
            // replace any of the same options already set here.
            return (GlideRequest<TranscodeType>) super.apply(requestOptions);
        }

        @NonNull
        @CheckResult
        @SuppressWarnings("ConstantConditions")
        @Override
        public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
            return (GlideRequest<TranscodeType>) super.addListener(requestListener);
        }

        /**
         * Java picks the overload by the argument's static type, so a String declared as Object
         * comes here rather than to load(String).
         */
        @NonNull
        @Override
        public GlideRequest<TranscodeType> load(Object model) {
            return (GlideRequest<TranscodeType>) super.load(model);
        }

        /**
         * accept a String as the custom model data
         */
        @NonNull
        @Override
        public GlideRequest<TranscodeType> load(String url) {
            return (GlideRequest<TranscodeType>) super.load(url);
        }

        /**
         * accept a Uri as the custom model data
         */
        @NonNull
        @Override
        public GlideRequest<TranscodeType> load(Uri uri) {
            return (GlideRequest<TranscodeType>) super.load(uri);
        }

        /**
         * accept a File as the custom model data
         */
        @NonNull
        @Override
        public GlideRequest<TranscodeType> load(File file) {
            return (GlideRequest<TranscodeType>) super.load(file);
        }

        /**
         * Returns a copy, so options changed on the copy leave this builder as it was. The cast
         * relies on the copy keeping the GlideRequest class.
         */
        @NonNull
        @CheckResult
        @Override
        public GlideRequest<TranscodeType> clone() {
            return (GlideRequest<TranscodeType>) super.clone();
        }
}
