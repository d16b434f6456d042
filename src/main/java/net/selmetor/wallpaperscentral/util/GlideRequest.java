/*
 * Gives Glide request chains a builder type that keeps itself through every fluent call: each
 * method forwards to the same method of RequestBuilder and casts the result back to GlideRequest,
 * so calls such as placeholder, centerCrop and load can be chained without falling back to the
 * plain builder type. Instances come from two package-private constructors, one starting from
 * Glide, a RequestManager, the result class and a Context, the other starting from an existing
 * builder. TranscodeType is the type the finished load delivers, such as Drawable, Bitmap or File.
 */
package net.selmetor.wallpaperscentral.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Cloneable lets clone() be overridden with a GlideRequest return type; the cast there depends on
 * the copy keeping this runtime class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts from another builder's state with a new result type, as getDownloadOnlyRequest does
     * to switch to File.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh-request constructor; package-private, so only code in this package can create one.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides the superclass hook for download-only loads so they also return a GlideRequest:
     * the copy constructor keeps this builder's state with File as the result type, then the
     * superclass's DOWNLOAD_ONLY_OPTIONS are applied on top, replacing matching settings already
     * on the request.
     */
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Each override in this class adds no logic of its own; the unchecked cast relies on the
     * superclass returning this builder or a copy of the same class, and would throw
     * ClassCastException otherwise.
     */
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest)super.useAnimationPool(flag);
    }

    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest)super.onlyRetrieveFromCache(flag);
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest)super.diskCacheStrategy(strategy);
    }

    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest)super.priority(priority);
    }

    /**
     * Shown while the load is in progress; the Drawable and resource-id forms set the same option.
     */
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest)super.placeholder(drawable);
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest)super.placeholder(resourceId);
    }

    /**
     * Used when the model passed to load is null, as opposed to error, which covers a load that
     * failed.
     */
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest)super.fallback(drawable);
    }

    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest)super.fallback(resourceId);
    }

    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest)super.error(drawable);
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest)super.error(resourceId);
    }

    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest)super.theme(theme);
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest)super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Fixes the target size in pixels instead of measuring the view; the one-argument form below
     * uses the same value for both sides, so override(512) acts like override(512, 512).
     */
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest)super.override(size);
    }

    public GlideRequest<TranscodeType> signature(Key signature) {
        return (GlideRequest)super.signature(signature);
    }

    /**
     * Stores a typed option value; the generic Y ties the value's type to the option's type at
     * compile time.
     */
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest)super.set(option, value);
    }

    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest)super.decode(clazz);
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest)super.encodeFormat(format);
    }

    public GlideRequest<TranscodeType> encodeQuality(int value) {
        return (GlideRequest)super.encodeQuality(value);
    }

    public GlideRequest<TranscodeType> frame(long value) {
        return (GlideRequest)super.frame(value);
    }

    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest)super.format(format);
    }

    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest)super.disallowHardwareConfig();
    }

    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest)super.downsample(strategy);
    }

    public GlideRequest<TranscodeType> timeout(int value) {
        return (GlideRequest)super.timeout(value);
    }

    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest)super.optionalCenterCrop();
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest)super.centerCrop();
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest)super.optionalFitCenter();
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest)super.fitCenter();
    }

    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest)super.optionalCenterInside();
    }

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest)super.centerInside();
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest)super.optionalCircleCrop();
    }

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest)super.circleCrop();
    }

    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest)super.transform(transformation);
    }

    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transform(transformations);
    }

    /**
     * Deprecated alias that forwards to the superclass's transforms.
     */
    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transforms(transformations);
    }

    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideRequest)super.optionalTransform(transformation);
    }

    /**
     * Class-keyed forms attach a transformation for a specific resource type Y rather than for
     * Bitmap only.
     */
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> clazz, Transformation<Y> transformation) {
        return (GlideRequest)super.optionalTransform(clazz, transformation);
    }

    public <Y> GlideRequest<TranscodeType> transform(Class<Y> clazz, Transformation<Y> transformation) {
        return (GlideRequest)super.transform(clazz, transformation);
    }

    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest)super.dontTransform();
    }

    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest)super.dontAnimate();
    }

    /**
     * Merges the given options into this request; settings present in options replace those
     * already on the chain.
     */
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequest)super.apply(options);
    }

    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest)super.transition(options);
    }

    /**
     * Replaces any earlier listeners with this one, while addListener below appends to them.
     */
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequest)super.listener(listener);
    }

    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (GlideRequest)super.addListener(listener);
    }

    /**
     * Starts this whole builder when the main load fails, unlike error(Drawable), which only shows
     * an image.
     */
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        return (GlideRequest)super.error(builder);
    }

    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
        return (GlideRequest)super.thumbnail(builder);
    }

    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest)super.thumbnail(builders);
    }

    /**
     * Loads a smaller preview scaled by the factor, so 0.25f requests a quarter of the width and
     * height the main load uses.
     */
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest)super.thumbnail(sizeMultiplier);
    }

    /**
     * Records the model to fetch; the typed overloads below cover common sources and all return
     * this same chain type.
     */
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest)super.load(model);
    }

    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest)super.load(bitmap);
    }

    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest)super.load(string);
    }

    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest)super.load(uri);
    }

    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest)super.load(file);
    }

    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest)super.load(resourceId);
    }

    /**
     * Marked deprecated to match the superclass method it forwards to.
     */
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest)super.load(url);
    }

    /**
     * Loads from an in-memory byte array holding encoded image data.
     */
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest)super.load(model);
    }

    /**
     * Returns a separate copy of the builder, so one base chain can be reused with different
     * options without changing the original.
     */
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest)super.clone();
    }
}
