/*
 * Lets the user drag and pinch an image under the circular crop hole drawn by ClipView, then cuts
 * out the hole and saves it as a 200x200 JPEG. After clipView is laid out, initSrcPic decodes the
 * image named by the "path" argument, centres it and enlarges it until its short side covers the
 * crop box. onTouch tracks the gesture in touchMode, clamps drags and computes the per-move factor
 * that onScale applies to the shared imageMatrix. Shrinking passes through adjustScaleFocus and
 * fixTranslation so the box stays covered. The confirm button reports an event and calls
 * saveAvatar.
 */
package com.evtanix.middleware.user.modifyuserinfo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.alrivia.business.R;
import com.evtanix.uicomponents.base.BaseFragment;

import unnamed.BitmapUtils5;
import unnamed.BundleUtils;
import unnamed.CbasReporter2;
import unnamed.ImagePicker;
import unnamed.Logger;
import unnamed.TempFileUtils;

public class ClipHeaderFragment extends BaseFragment implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener {

    /**
     * Every centring, drag and zoom is posted onto this one matrix, which is then handed to
     * srcImageView. getImageMatrix therefore reflects it, and all bounds checks read that.
     */
    public Matrix imageMatrix = new Matrix();
    /**
     * Set to 1 by the first finger down and to 2 by a second finger landing inside the image. Any
     * finger up or the end of a scale resets it to 0. onScaleBegin accepts a gesture only in mode
     * 2.
     */
    public int touchMode = 0; // 0: free, 1: drag, 2: pinch
    public float touchX, touchY;
    /**
     * Each move divides the new span by this one and stores the new span, so only the increment is
     * applied. For example, spans of 100, 110 and 121 give two factors of 1.1.
     */
    public float lastSpan = 1.0f; // 上一次两个手指间距
    public ImageView srcImageView;
    public ClipView clipView;
    public ScaleGestureDetector scaleDetector = null;
    /**
     * Set in onTouch before the event reaches scaleDetector, so onScale sees this event's factor.
     * It is reset to 1 in onScaleEnd so a stale factor is never reapplied.
     */
    public float scale;
    private static final String TAG = "ClipHeaderFragment";
    public float[] pointf = new float[2]; // 调整scale时的支点
    /**
     * "album" selects the album confirm event; any other value, including empty, selects the
     * take-photo event.
     */
    public String pickSource = "";
    /**
     * When true, saveAvatar reports success or failure to ImagePicker.
     */
    public boolean upload = false;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(@NonNull View view) {
        TextView backBtn = view.findViewById(R.id.tv_back);
        srcImageView = view.findViewById(com.ellevik.stockscreener.R.id.src_pic);
        srcImageView.setOnTouchListener(this);
        clipView = view.findViewById(com.ellevik.stockscreener.R.id.clipView);
        TextView confirmBtn = view.findViewById(com.ellevik.stockscreener.R.id.bt_ok);
        // 布局完成后再加载图片
        clipView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before layout, getClipWidth and the ImageView size are 0, so loading waits for
                // the first global layout. The listener is removed at once because a second
                // initSrcPic would add another centring translation to imageMatrix.
                clipView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initSrcPic();
            }
        });
        confirmBtn.setOnClickListener(this::onConfirmClick);
        backBtn.setOnClickListener(this::onBackClick);
    }

    private void onConfirmClick(View view) {
        String pageId = "";
        if (TextUtils.equals(pickSource, "album")) {
            pageId = "func_reperdata_reavatar.album.ok";
        } else {
            pageId = "func_reperdata_reavatar.take.ok";
        }
        CbasReporter2.INSTANCE.sendStandardFunctionAction(1, pageId, false);
        saveAvatar();
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2个手指支持后，放大缩小将被分发到OnScaleGestureListener
        scaleDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Logger.v(TAG, "onScale: mscale = " + scale);
        // The factor comes from onTouch, not from detector.getScaleFactor. Enlarging stops once
        // the matrix scale reaches 5, but one step can overshoot it, for example 4.9 × 1.1 = 5.39.
        // This branch reports the event as handled even when capped.
        if (scale > 1.0f) {
            if (getImageScale() < 5.0f) {
                imageMatrix.postScale(scale, scale,
                        detector.getFocusX(), detector.getFocusY());
                srcImageView.setImageMatrix(imageMatrix);
            }
            return true;
        } else if (scale < 1.0f) {
            // 图片左右两边或上下两边都已进入裁剪框内时，不再缩小
            boolean flag = adjustScaleFocus(srcImageView, pointf,
                    detector);
            if (flag) {
                return false;
            }
            imageMatrix.postScale(this.scale, this.scale, pointf[0], pointf[1]);
            srcImageView.setImageMatrix(imageMatrix);
            fixTranslation(); // scale后img还在 ClipView外，应该进行矩阵修正
            return true;
        }
        return false;
    }

    /**
     * 缩小图片时，根据图片边界与ClipView的关系调整缩放支点，结果写入outPointf。
     * <p>
     * 返回true表示图片左右两边或上下两边都已进入ClipView内。
     */
    public final boolean adjustScaleFocus(ImageView srcImgView, float[] outPointf,
                                          ScaleGestureDetector detector) {
        if (srcImgView.getDrawable() == null) {
            return false;
        }

        Matrix matrix = srcImgView.getImageMatrix();
        Drawable drawable = srcImgView.getDrawable();
        Rect src_bound = drawable.getBounds();
        float[] matrixvalues = new float[9];
        matrix.getValues(matrixvalues);
        // Image bounds in view coordinates are derived from the matrix translation plus the
        // drawable size times MSCALE_X. That works because only uniform scales and translations
        // are ever posted.
        float top = matrixvalues[Matrix.MTRANS_Y];
        float imgScale = matrixvalues[Matrix.MSCALE_X];
        float left = matrixvalues[Matrix.MTRANS_X];
        float img_right = left + src_bound.width() * imgScale;
        float img_bottom = top + src_bound.height() * imgScale;
        Rect clip_rect = clipView.getClipRect();
        // Each of x0, x1, y0 and y1 measures an image edge, projected with the pending factor,
        // against the box with 2 px of slack; negative means that edge would land inside. For
        // example, with clip left 100, image left 90 and factor 0.9, x0 = 98 - 100 = -2.
        float x0 = clip_rect.left - 2 - left / scale * 1.0f;
        float x1 = img_right * scale - clip_rect.right + 2.0f;
        float y0 = clip_rect.top - 2 - top / scale * 1.0f;
        float y1 = img_bottom * scale - clip_rect.bottom + 2.0f;
        outPointf[0] = detector.getFocusX();
        outPointf[1] = detector.getFocusY();

        // If one edge would enter while the other axis stays clear, the pivot moves to that box
        // edge so the shrink keeps the image pinned there.
        if (x0 <= 0 && y0 > 0 && y1 > 0) {
            outPointf[0] = clip_rect.left;
            outPointf[1] = detector.getFocusY();
        }
        if (x1 < 0 && y0 > 0 && y1 > 0) {
            outPointf[0] = clip_rect.right;
            outPointf[1] = detector.getFocusY();
        }
        if (y0 < 0 && x0 > 0 && x1 > 0) {
            outPointf[0] = detector.getFocusX();
            outPointf[1] = clip_rect.top;
        }
        if (y1 < 0 && x0 > 0 && x1 > 0) {
            outPointf[0] = detector.getFocusX();
            outPointf[1] = clip_rect.bottom;
        }

        // 以角缩小
        if (x0 < 0 && y0 < 0) {
            outPointf[0] = clip_rect.left;
            outPointf[1] = clip_rect.top;
        }
        if (x0 < 0 && y1 < 0) {
            outPointf[0] = clip_rect.left;
            outPointf[1] = clip_rect.bottom;
        }
        if (x1 < 0 && y0 < 0) {
            outPointf[0] = clip_rect.right;
            outPointf[1] = clip_rect.top;
        }
        if (x1 < 0 && y1 < 0) {
            outPointf[0] = clip_rect.right;
            outPointf[1] = clip_rect.bottom;
        }

        return x0 < 0 && x1 < 0 || y0 < 0 && y1 < 0;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // A pinch starts only after onTouch saw a second finger more than 10 px away with one of
        // the first two fingers on the image; otherwise the detector ignores the gesture.
        if (touchMode == 2) {
            return true;
        }
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // After a pinch, a remaining finger does not drag, because mode 1 is only set again by a
        // fresh first finger down.
        touchMode = 0;
        scale = 1.0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 要按照Motionevent.ACTION_MASK去做掩码赶紧得到事件从action
        switch ((event.getAction() & MotionEvent.ACTION_MASK)) {
            case MotionEvent.ACTION_DOWN:
                // Drag deltas are measured from this anchor, which is updated on every move.
                touchX = event.getX();
                touchY = event.getY();
                touchMode = 1;
                break;
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends both dragging and pinching.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = getTouchSpacing(event);
                // A second finger that is too close or off the image leaves touchMode at 1, so the
                // first finger keeps dragging.
                if (lastSpan > 10f) {
                    // 判断是否是在图片范围内的双指触发
                    if (isTouchInImage(event)) {
                        touchMode = 2;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    float dx = event.getX() - touchX;
                    float dy = event.getY() - touchY;
                    // The cast holds because this listener is installed only on srcImageView.
                    ImageView imgView = (ImageView) v;
                    // Each axis is clamped on its own, so a diagonal drag can still slide along
                    // the blocked direction.
                    dx = limitHorizontalMove(imgView, dx);
                    dy = limitVerticalMove(imgView, dy);
                    imageMatrix.postTranslate(dx, dy);
                    // The anchor moves even when an axis was clamped, so blocked motion is dropped
                    // rather than built up.
                    touchX = event.getX();
                    touchY = event.getY();
                    imgView.setImageMatrix(imageMatrix);
                }
                if (touchMode == 2) {
                    // 双指间距阈值，只有大于10，才有可能放大缩小，否则scale=1，在onScale中不做动作
                    float dist = getTouchSpacing(event);
                    if (dist > 10f) {
                        // For example, lastSpan 200 and dist 180 give scale 0.9, which onScale
                        // treats as a shrink.
                        scale = dist / lastSpan;
                        lastSpan = dist;
                    } else {
                        scale = 1.0f;
                    }
                    Logger.v(TAG, "onTouch: mScale = " + scale + ", newDIst = " + dist);
                }
                break;
        }
        // Fed after the switch so onScale reads the scale just computed. Returning true keeps the
        // whole gesture stream coming to this listener.
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * @return 返回的是ImageView的图像缩放比例。可能包含初始进入时的自动放大因子。
     */
    public final float getImageScale() {
        Matrix matrix = srcImageView.getImageMatrix();
        float[] matrixvalues = new float[9];
        matrix.getValues(matrixvalues);
        // Only MSCALE_X is read; X and Y stay equal because every postScale on imageMatrix is
        // uniform.
        return matrixvalues[Matrix.MSCALE_X];
    }

    /**
     * 水平移动图片时，检查需要的移动距离在实施后，是否有一条边收敛到CliView内。
     */
    public final float limitHorizontalMove(ImageView scrImgView, float nameda_x) {
        if (scrImgView.getDrawable() == null) {
            return 0f;
        }

        Matrix matrix = scrImgView.getImageMatrix();
        Drawable drawable = scrImgView.getDrawable();
        Rect src_bound = drawable.getBounds();
        float[] matrixvalues = new float[9];
        matrix.getValues(matrixvalues);
        // The cast truncates the edge to whole pixels before comparing.
        int left = (int) matrixvalues[Matrix.MTRANS_X];
        float imgScale = matrixvalues[Matrix.MSCALE_X];
        int img_right = (int) (left + src_bound.width() * imgScale);
        Rect clip_rect = clipView.getClipRect();
        float leftpad = clip_rect.left - 2;
        float rightpad = clip_rect.right + 2;

        // The whole delta is rejected rather than trimmed. With box 100..500 and image 80..600, dx
        // = +25 moves the left edge to 105 ≥ 98 and returns 0, while dx = +10 gives 90 and 610 and
        // is kept.
        if (left + nameda_x >= leftpad || img_right + nameda_x <= rightpad) {
            return 0f;
        } else {
            return nameda_x;
        }
    }

    /**
     * Vertical counterpart of limitHorizontalMove, using the same 2 px slack and scaling height by
     * MSCALE_X.
     */
    public final float limitVerticalMove(ImageView scrImgView, float nameda_y) {
        if (scrImgView.getDrawable() == null) {
            return 0f;
        }

        Matrix matrix = scrImgView.getImageMatrix();
        Drawable drawable = scrImgView.getDrawable();
        Rect src_bound = drawable.getBounds();
        float[] matrixvalues = new float[9];
        matrix.getValues(matrixvalues);
        int top = (int) matrixvalues[Matrix.MTRANS_Y];
        float imgScale = matrixvalues[Matrix.MSCALE_X];
        int img_bottom = (int) (top + src_bound.height() * imgScale);
        Rect clip_rect = clipView.getClipRect();
        float toppad = clip_rect.top - 2;
        float bottompad = clip_rect.bottom + 2;

        if (top + nameda_y >= toppad || img_bottom + nameda_y <= bottompad) {
            return 0f;
        } else {
            return nameda_y;
        }
    }

    public final boolean isTouchInImage(MotionEvent event) {
        if (srcImageView.getDrawable() == null) {
            return false;
        }
        Matrix matrix = srcImageView.getImageMatrix();
        Drawable drawable = srcImageView.getDrawable();
        Rect src_bound = drawable.getBounds();
        float[] matrixvalues = new float[9];
        matrix.getValues(matrixvalues);
        float left = matrixvalues[Matrix.MTRANS_X];
        float imgScale = matrixvalues[Matrix.MSCALE_X];
        float img_right = left + src_bound.width() * imgScale;
        float top = matrixvalues[Matrix.MTRANS_Y];
        float img_bottom = top + src_bound.height() * imgScale;
        // Pointer index 1 exists because this is only called on ACTION_POINTER_DOWN. Either
        // pointer lying strictly inside the image bounds is enough.
        float x0 = event.getX(0);
        float x1 = event.getX(1);
        float y0 = event.getY(0);
        float y1 = event.getY(1);
        if (x0 > left && x0 < img_right && y0 > top
                && y0 < img_bottom || x1 > left && x1 < img_right
                && y1 > top && y1 < img_bottom) {
            return true;
        }
        return false;
    }

    public final float getTouchSpacing(MotionEvent event) {
        // This gives the Euclidean distance between pointers 0 and 1, for example 50 for (0,0) and
        // (30,40). Callers invoke it only while two pointers are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 初始化图片，如果图片小于裁剪框，则自动放大，使得裁剪框中的图片
     * 填满clipview。图片居中显示。
     */
    public final void initSrcPic() {
        String path = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            path = BundleUtils.getString(arguments, "path");
            pickSource = BundleUtils.getString(arguments, "select");
            upload = BundleUtils.getBoolean(arguments, "upload", false);
        }
        // Without a path there is nothing to crop, so the screen leaves at once.
        if (TextUtils.isEmpty(path)) {
            Navigation.findNavController(getContentView()).navigateUp();
            return;
        }
        // The decode target caps the width at 1080 while keeping the aspect ratio, then enlarges
        // both sides so the short side reaches the clip width. For example, 2160x1620 becomes
        // 1080x810, and 600x400 with clip width 800 becomes 1200x800.
        int[] size = BitmapUtils5.getImageSize(path);
        int wi = size[0];
        int hi = size[1];
        if (wi > 1080) {
            hi *= 1080f / wi;
            wi = 1080;
        }
        int minSize = Math.min(wi, hi);
        if (clipView.getClipWidth() > minSize) {
            hi = (int) (hi * clipView.getClipWidth()
                    / (float) minSize);
            wi = (int) (wi * clipView.getClipWidth()
                    / (float) minSize);
        }

        Bitmap bitmap = BitmapUtils5.decodeSampledBitmap(
                path, wi, hi);
        // If decoding fails, the view stays empty and nothing is logged.
        if (bitmap == null) {
            return;
        }

        // EXIF rotation is applied before centring so the offsets use the rotated size; the
        // rotated result is checked again.
        int orientationDegrees = BitmapUtils5.readExifRotation(path);
        if (orientationDegrees != 0) {
            bitmap = BitmapUtils5.rotateBitmap(orientationDegrees,
                    bitmap);
        }
        if (bitmap == null) {
            Logger.log(TAG, "ClipHeaderFragment_initSrcPic(): bitmap is null, img path = " + path);
            return;
        }
        // The offsets come from halved integer sizes and place the bitmap's centre on the view's
        // centre.
        int viewWi = srcImageView.getWidth() / 2;
        int viewHi = srcImageView.getHeight() / 2;
        int bmWi = bitmap.getWidth() / 2;
        int bmHi = bitmap.getHeight() / 2;
        imageMatrix.postTranslate(viewWi - bmWi, viewHi - bmHi);
        // MATRIX scale type makes the ImageView draw through imageMatrix instead of fitting the
        // bitmap itself.
        srcImageView.setScaleType(ImageView.ScaleType.MATRIX);
        srcImageView.setImageMatrix(imageMatrix);
        srcImageView.setImageBitmap(bitmap);
        adjustImageBounds(); // 当解码的图片大小本身小于clipview时，则自动放大以填充clipview
    }

    /**
     * 图片的短边小于裁剪框时，以ImageView中心放大图片以填满裁剪框。
     */
    public final void adjustImageBounds() {
        Rect src_rect = getImageRect(srcImageView);
        int min_size = Math.min(src_rect.width(), src_rect.height());
        float size = 1.0f;
        // For example, a displayed rect of 400x300 with clip width 800 gives a factor of 2.67,
        // applied around the view centre. fixTranslation calls this after every shrink, so it acts
        // as the lower bound on zoom.
        if (clipView.getClipWidth() > min_size) {
            size = clipView.getClipWidth() / (float) min_size;
        }
        Logger.v(TAG, "ClipHeaderFragment_ajdustImageBounds(): clip scale = " +
                size + ", minsize = " + min_size + ", clipwidth = " + clipView.getClipWidth());
        if (size > 1.0f) {
            int viewWi = srcImageView.getWidth() / 2;
            int viewHi = srcImageView.getHeight() / 2;
            imageMatrix.postScale(size, size, viewWi, viewHi);
            srcImageView.setImageMatrix(imageMatrix);
        }
    }

    /**
     * 图片没有完全覆盖裁剪框时，平移图片进行修正。
     */
    public final void fixTranslation() {
        if (srcImageView.getDrawable() == null) {
            return;
        }
        // The minimum size is restored first so the gap measurement below uses the final scale.
        adjustImageBounds();

        Rect src_rect = clipView.getClipRect();
        Rect img_rect = getImageRect(srcImageView);
        if (img_rect.contains(src_rect)) {
            return;
        }
        int delta_x = 0, delta_y = 0;
        // Positive delta_x means the left side is covered; then delta_xr > 0 means a gap on the
        // right, and the image moves right by it. For example, with box 100..500 and image
        // 120..700, delta_x = -20 moves the image to 100..680.
        delta_x = src_rect.left - img_rect.left;
        int delta_xr = src_rect.right - img_rect.right;
        delta_y = src_rect.top - img_rect.top;
        int delta_yb = src_rect.bottom - img_rect.bottom;
        // 远离中线侧的边可能溢出，选择减少溢出量
        delta_x = delta_x >= 0 ? (delta_xr > 0 ? delta_xr : 0) : delta_x;
        delta_y = delta_y >= 0 ? (delta_yb > 0 ? delta_yb : 0) : delta_y;
        if (delta_x != 0 || delta_y != 0) {
            imageMatrix.postTranslate(delta_x, delta_y);
            srcImageView.setImageMatrix(imageMatrix);
        }
    }

    public final Rect getImageRect(ImageView srcImageView) {
        if (srcImageView == null || srcImageView.getDrawable() == null) {
            return new Rect();
        }
        Drawable drawable = srcImageView.getDrawable();
        Rect drawable_rect = drawable.getBounds();
        float[] matrixvalues = new float[9];
        srcImageView.getImageMatrix().getValues(matrixvalues);

        float imgScale = matrixvalues[Matrix.MSCALE_X];
        float left = matrixvalues[Matrix.MTRANS_X];
        float right = left + drawable_rect.width() * imgScale;
        float top = matrixvalues[Matrix.MTRANS_Y];
        float bottom = top + drawable_rect.height() * imgScale;
        // Edges are truncated to ints, so the rect can be up to a pixel smaller than the drawn
        // image.
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    public final Bitmap captureClipBitmap(View clipView) {
        // The parameter shadows the field: saveAvatar passes srcImageView, whose rendered cache is
        // cropped, while this.clipView only supplies the rectangle.
        clipView.setDrawingCacheEnabled(true);
        clipView.buildDrawingCache();
        Rect clipRect = this.clipView.getClipRect();
        Bitmap cacheBitmap = srcImageView.getDrawingCache();
        cacheBitmap = Bitmap.createBitmap(cacheBitmap, clipRect.left,
                clipRect.top, clipRect.width(), clipRect.height());
        // The crop is resized to 200x200 whatever the box size on screen.
        Bitmap destBitmap = BitmapUtils5.scaleBitmapByMatrix(cacheBitmap,
                200, 200);
        clipView.destroyDrawingCache();
        return destBitmap;
    }

    public final void saveAvatar() {
        Bitmap destBitmap = captureClipBitmap(srcImageView);
        // On a null result the screen stays open, and ImagePicker hears of the failure only when
        // upload is set.
        if (destBitmap != null) {
            BitmapUtils5.saveBitmapToFile(destBitmap,
                    TempFileUtils.getTempFile(), Bitmap.CompressFormat.JPEG);
            if (upload) {
                ImagePicker.getInstance().notifyBitmapSuccess(destBitmap);
            }
            goBack();
        } else {
            if (upload) {
                ImagePicker.getInstance().notifyBitmapFail();
            }
        }
    }

    public final void goBack() {
        // Navigation falls back from navigateUp to popBackStack, and finishes the activity only
        // when neither step can leave this screen.
        if (!Navigation.findNavController(getContentView()).navigateUp()) {
            if (!Navigation.findNavController(getContentView()).popBackStack()) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.ellevik.stockscreener.R.layout.fragment_avatar_clip_head;
    }

}
