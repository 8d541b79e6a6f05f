/*
 * Renders one named image cell on a Fresco SimpleDraweeView, driven by string attribute maps and
 * by commands passed to doOrder. Each attribute key goes through setPropertyValue to a setter that
 * updates the LayoutGeometry, the RoundingParams pushed into the drawee hierarchy, or one of two
 * ImageSource slots, one for day and one for night. assignSource sorts an image string into a URL,
 * a long base64 payload decoded off the main thread, or a named icon resource. applyImageSource
 * then shows whichever slot matches ThemeConfig2.isNightMode() at the moment it runs, and clicks
 * send the method string to the InfoProcessor listener.
 */
package com.evtanix.android.component.infopage.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Set;

import unnamed.LogUtil2;
import unnamed.StringPair;
import unnamed.AttributedRequest;
import unnamed.LayoutGeometry;
import unnamed.InfoProcessor;
import unnamed.ShareOrderResult;
import unnamed.SetMethodRequest;
import unnamed.UIComponent;
import unnamed.ThemeConfig2;

/**
 * Implements UIComponent so a container can query its geometry, index and badge, and
 * View.OnClickListener so setMethod can register the view as its own click handler.
 */
public class UIImage extends SimpleDraweeView implements View.OnClickListener, UIComponent {

    /**
     * Holds position, size, location modes and z-order index; created in init and read by the
     * UIComponent getters and by onMeasure.
     */
    public LayoutGeometry layout;
    /**
     * A single instance that the border and corner setters mutate and set on the hierarchy again
     * each time, so a new border width keeps the earlier color and radius.
     */
    public RoundingParams roundingParams;
    public String name;
    /**
     * Receives removeView on dealloc and handleJson on click; it may be null, and both uses check
     * for that.
     */
    public InfoProcessor listener;
    /**
     * Both border colors start at 0 until set, and updateBorderColor picks one by the current
     * mode.
     */
    public int borderColor;
    public int borderColorNight;
    /**
     * Non-null after init and changed in place by assignSource and by the base64 decode callback,
     * never replaced.
     */
    public ImageSource nightSource;
    public ImageSource daySource;
    public String badgeText;
    public String method;
    /**
     * The latest base64 string requested for each slot; the decode callback compares its own
     * string to this by reference, so only the newest request for a slot is applied.
     */
    private String pendingDayBase64;
    private String pendingNightBase64;

    /**
     * One image slot: sourceType 0 means no image, 1 a URL in url, 2 a drawable id in resId, 3 a
     * decoded bitmap in bitmap. assignSource clears bitmap whatever the new type.
     */
    public class ImageSource {
        public int sourceType = 0;
        public String url;
        public Bitmap bitmap;
        public int resId;
    }

    /**
     * Every constructor calls init, so the geometry, rounding and source objects exist before any
     * getter or setter runs.
     */
    public UIImage(Context context) {
        super(context);
        init();
    }

    public UIImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UIImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null when name is empty, so callers must check the result. The listener and name are
     * set before applyProperties so attribute setters already see them. The WRAP_CONTENT params
     * only satisfy the parent, because onMeasure sizes the view from width and height alone.
     */
    public static UIImage createUIImage(@NonNull InfoProcessor listener, @NonNull Context context, @Nullable String name, @Nullable Map<String, String> attributes) {
        if (TextUtils.isEmpty(name)) {
            LogUtil2.info("ZIXUN_UIImage", "createUIImage: name is empty");
            return null;
        }
        UIImage view = new UIImage(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.listener = listener;
        view.name = name;
        applyProperties(attributes, view);
        return view;
    }

    /**
     * Applies each entry through setPropertyValue in the map's own iteration order; a null or
     * empty map changes nothing.
     */
    public static void applyProperties(@Nullable Map<String, String> attributes, UIImage view) {
        if (attributes != null && !attributes.isEmpty()) {
            Set<String> keys = attributes.keySet();
            for (String key : keys) {
                view.setPropertyValue(key, attributes.get(key));
            }
        }
    }

    /**
     * Unregisters the name from the listener first, then detaches from any ViewGroup parent; when
     * the view is already detached only the listener call happens.
     */
    public void dealloc() {
        LogUtil2.info("ZIXUN_UIImage", "dealloc()");
        if (listener != null) {
            listener.removeView(name);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public String getName() {
        return name;
    }


    /**
     * Dispatches on the pair's second string. set and setMethod are marked handled only when the
     * request is the matching subclass that carries attributes or a method name; dealloc and
     * unknown commands return an unmarked result. A null command makes the string switch throw
     * NullPointerException.
     */
    @Override
    public ShareOrderResult doOrder(StringPair orderItem) {
        ShareOrderResult result = new ShareOrderResult();
        String command = orderItem.getSecond();
        switch (command) {
            case "set": {
                if (orderItem instanceof AttributedRequest) {
                    applyProperties(((AttributedRequest) orderItem).getAttributes(), this);
                    result.setHandled(true);
                }
            }
            break;
            case "setMethod": {
                if (orderItem instanceof SetMethodRequest) {
                    setMethod(((SetMethodRequest) orderItem).getMethodName());
                    result.setHandled(true);
                }
            }
            break;
            case "dealloc": {
                dealloc();
            }
            break;
        }
        return result;
    }

    @Override
    public int getPreX() {
        return layout.preX;
    }

    /**
     * Work happens only on a real change; relayout is requested only from a UIGroup parent, so
     * under any other parent the value is just stored.
     */
    @Override
    public void setPreX(int x) {
        if (layout.preX != x) {
            layout.preX = x;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getPreY() {
        return layout.preY;
    }

    @Override
    public void setPreY(int y) {
        if (layout.preY != y) {
            layout.preY = y;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getPreWidth() {
        return layout.preWidth;
    }

    /**
     * Negative widths clamp to 0, e.g. -5 becomes 0. Unlike the position setters this calls the
     * view's own requestLayout, since onMeasure reports this value as the measured width.
     */
    public void setPreWidth(int width) {
        if (width < 0) {
            width = 0;
        }
        if (layout.preWidth != width) {
            layout.preWidth = width;
            requestLayout();
        }
    }

    @Override
    public int getPreHeight() {
        return layout.preHeight;
    }

    /**
     * Same clamping and relayout as setPreWidth, for the measured height.
     */
    public void setPreHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        if (layout.preHeight != height) {
            layout.preHeight = height;
            requestLayout();
        }
    }

    @Override
    public int getLocationModeX() {
        return layout.locationModeX;
    }

    /**
     * Stores the mode as given, with no range check, and relayouts a UIGroup parent on change.
     */
    public void setLocationModeX(int model) {
        if (layout.locationModeX != model) {
            layout.locationModeX = model;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getLocationModeY() {
        return layout.locationModeY;
    }

    public void setLocationModeY(int model) {
        if (layout.locationModeY != model) {
            layout.locationModeY = model;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getIndex() {
        return layout.index;
    }

    /**
     * Accepts only 0 to 999; values such as -1 or 1000 are silently ignored and the old index
     * stays.
     */
    @Override
    public void setIndex(int index) {
        if (layout.index != index && index >= 0 && index < 1000) {
            layout.index = index;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    /**
     * Null and empty count as the same, so going from null to empty does nothing; only the parent
     * UIGroup is invalidated, not this view.
     */
    public void setBadgeText(@Nullable String text) {
        if ((TextUtils.isEmpty(text) && TextUtils.isEmpty(badgeText)) || TextUtils.equals(text, badgeText)) {
            return;
        }
        badgeText = text;
        ViewParent group = getParent();
        if (group instanceof UIGroup) {
            ((UIGroup) group).invalidate();
        }
    }

    /**
     * Reclassifies the day slot and redraws; in night mode the redraw still shows the night slot,
     * so the new day image appears only in day mode.
     */
    public void setImage(String imageName) {
        assignSource(daySource, imageName, false);
        applyImageSource();
    }

    public void setImageNight(String imageName) {
        assignSource(nightSource, imageName, true);
        applyImageSource();
    }

    private ImageSource getDaySource() {
        return daySource;
    }

    private ImageSource getNightSource() {
        return nightSource;
    }

    private void refreshImage() {
        applyImageSource();
    }

    /**
     * Empty keys or values return early, so no attribute can be cleared by sending an empty
     * string; unknown keys fall through the switch unchanged.
     */
    public void setPropertyValue(@NonNull String key, @NonNull String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        switch (key) {
            case "x": {
                setPreX(ThemeConfig2.scaleInt(value));
            }
            break;
            case "y": {
                setPreY(ThemeConfig2.scaleInt(value));
            }
            break;
            case "width": {
                setPreWidth(ThemeConfig2.scaleInt(value));
            }
            break;
            case "height": {
                setPreHeight(ThemeConfig2.scaleInt(value));
            }
            break;
            case "borderColor": {
                setBorderColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "borderWidth": {
                setBorderWidth(ThemeConfig2.scaleInt(value));
            }
            break;
            case "cornerRadius": {
                setCornerRadius(ThemeConfig2.scaleInt(value));
            }
            break;
            case "nightBorderColor": {
                setBorderColorNight(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "image": {
                setImage(value);
            }
            break;
            case "nightImage": {
                setImageNight(value);
            }
            break;
            case "alpha": {
                setAlpha(ThemeConfig2.parseFloatOrZero(value));
            }
            break;
            case "index": {
                setIndex(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "badge": {
                setBadgeText(value);
            }
            break;
            case "locationX": {
                setLocationModeX(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "locationY": {
                setLocationModeY(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "paddingL": {
                // Changes only the left padding and keeps the other three sides.
                setPadding(ThemeConfig2.scaleInt(value), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            }
            break;
            case "paddingR": {
                setPadding(getPaddingLeft(), getPaddingTop(), ThemeConfig2.scaleInt(value), getPaddingBottom());
            }
            break;
            case "hidden": {
                // Only the exact string 0 shows the view; any other value, such as 1 or false,
                // makes it INVISIBLE, which keeps its layout space.
                setVisibility(value.equals("0") ? View.VISIBLE : View.INVISIBLE);
            }
            break;
            case "userInteraction": {
                // Only 0 disables clicks; a later setMethod with a non-empty method calls
                // setOnClickListener, which makes the view clickable again.
                setClickable(!value.equals("0"));
            }
            break;
        }
    }

    public String getMethod() {
        return method;
    }

    /**
     * A null or empty method removes the click listener; otherwise this view handles its own
     * clicks.
     */
    public void setMethod(@Nullable String method) {
        this.method = method;
        if (TextUtils.isEmpty(method)) {
            setOnClickListener(null);
        } else {
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Checked again at click time, since the method or listener can change after registration.
        if (!TextUtils.isEmpty(method) && listener != null) {
            listener.handleJson(method);
        }
    }

    /**
     * Replacing these objects after construction would drop stored geometry, rounding and image
     * state.
     */
    public final void init() {
        layout = new LayoutGeometry();
        roundingParams = new RoundingParams();
        daySource = new ImageSource();
        nightSource = new ImageSource();
    }

    /**
     * Chooses the slot by the mode at call time, with no fallback, so in night mode an empty night
     * slot clears the image even when a day image exists. Type 3 with a null or recycled bitmap
     * leaves the current image in place, which is the state while a base64 decode is still
     * running.
     */
    public final void applyImageSource() {
        ImageSource imageSource;
        if (ThemeConfig2.isNightMode()) {
            imageSource = getNightSource();
        } else {
            imageSource = getDaySource();
        }
        switch (imageSource.sourceType) {
            default: {
                setImageBitmap(null);
            }
            break;
            case 1: {
                setImageURI(Uri.parse(imageSource.url));
            }
            break;
            case 2: {
                setImageDrawable(ContextCompat.getDrawable(getContext(), imageSource.resId));
            }
            break;
            case 3: {
                if (imageSource.bitmap != null && !imageSource.bitmap.isRecycled()) {
                    setImageBitmap(imageSource.bitmap);
                }
            }
            break;
        }
    }

    /**
     * Classifies name in this order: an http or https prefix gives a URL, any other string over
     * 200 characters is treated as base64, then an icon lookup; anything else, including empty or
     * an unknown icon, resets to type 0. A 300-character URL is still a URL because the prefix is
     * checked first. b must say whether imageSource is the night slot, because loadBase64Image
     * stores its result in the slot that flag selects.
     */
    public final void assignSource(ImageSource imageSource, String name, boolean b) {
        if (!TextUtils.isEmpty(name)) {// name 有值 判断加载方式
            if (name.startsWith("http://") || name.startsWith("https://")) {// 加载线上图片
                imageSource.sourceType = 1;
                imageSource.url = name;
                imageSource.bitmap = null;
                return;
            }
            // The bitmap is cleared before decoding, so until the callback stores the new one
            // applyImageSource keeps showing the previous image.
            if (name.length() > 200) {// 加载base64图片
                imageSource.sourceType = 3;
                imageSource.url = null;
                imageSource.bitmap = null;
                loadBase64Image(name, b);
                return;
            }
            Integer iconRes = ThemeConfig2.getIconRes(name);//加载本地图片
            if (iconRes != null) {
                imageSource.sourceType = 2;
                imageSource.resId = iconRes;
                imageSource.bitmap = null;
                return;
            }
        }
        imageSource.sourceType = 0;
        imageSource.bitmap = null;
        imageSource.url = null;
    }

    /**
     * The mode is read at call time, so a mode switch needs another call; setting roundingParams
     * on the hierarchy again is what pushes the changed color to the drawee.
     */
    public final void updateBorderColor() {
        if (ThemeConfig2.isNightMode()) {
            roundingParams.setBorderColor(borderColorNight);
        } else {
            roundingParams.setBorderColor(borderColor);
        }
        getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * Ignores the parent's measure specs; the measured size is exactly preWidth by preHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getPreWidth(), getPreHeight());
    }

    /**
     * Records base64 as the pending string for the chosen slot, decodes on the io scheduler and
     * handles the bitmap on the main thread.
     */
    public final void loadBase64Image(final String base64, final boolean nightLoad) {
        if (nightLoad) {
            pendingNightBase64 = base64;
        } else {
            pendingDayBase64 = base64;
        }
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> subscriber) throws Exception {
                // Invalid base64 makes decode throw, and the exception goes to the error consumer
                // below.
                byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                subscriber.onNext(bitmap);
                subscriber.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (bitmap == null || bitmap.isRecycled()) {
                            return;
                        }
                        // Skip the result when the slot has since been given another source.
                        ImageSource target = nightLoad ? getNightSource() : getDaySource();
                        // The comparison is by reference: a newer call for the same slot replaces
                        // the pending string, so an older result is dropped even if its text is
                        // equal. The type check drops the result once the slot has switched to a
                        // URL, an icon or nothing.
                        if (target.sourceType != 3 || base64 != (nightLoad ? pendingNightBase64 : pendingDayBase64)) {
                            return;
                        }
                        // The bitmap shows after refreshImage only if the current mode matches the
                        // slot it was stored in.
                        if (nightLoad) {
                            getNightSource().sourceType = 3;
                            getNightSource().url = null;
                            getNightSource().bitmap = bitmap;
                        } else {
                            getDaySource().sourceType = 3;
                            getDaySource().url = null;
                            getDaySource().bitmap = bitmap;
                        }
                        refreshImage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // invalid image data: keep the current image
                    }
                });
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        updateBorderColor();
    }

    public void setBorderColorNight(int borderColorNight) {
        this.borderColorNight = borderColorNight;
        updateBorderColor();
    }

    /**
     * Negative widths clamp to 0, which removes the border; the color stays stored in
     * roundingParams.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth < 0) {
            borderWidth = 0;
        }
        roundingParams.setBorderWidth(borderWidth);
        getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * Negative radii clamp to 0; the radius applies to all four corners.
     */
    public void setCornerRadius(int cornerRadius) {
        if (cornerRadius < 0) {
            cornerRadius = 0;
        }
        roundingParams.setCornersRadius(cornerRadius);
        getHierarchy().setRoundingParams(roundingParams);
    }
}
