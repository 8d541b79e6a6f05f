package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
  public static CameraManager instance;
  public static final int SDK_INT;

  static {
		// Fallback when the SDK string is not a number, so an unparseable version counts as newer
		// than any real API level.
		int sdkInt = 10000;
		try {
		    sdkInt = Integer.parseInt(Build.VERSION.SDK);
	    } catch (NumberFormatException nfe) {
    }
    SDK_INT = sdkInt;
  }

  public final Context context;
  public final CameraConfigManager configManager;
  public Camera camera;
  public boolean initialized;
  public boolean previewing;
  public final boolean useOneShotPreviewCallback;
  /** Receives preview frames and passes them on to the registered handler. */
  public final PreviewCallbackHandler previewCallback;
  /** Autofocus callbacks arrive here, and are dispatched to the Handler which requested them. */
  public final AutoFocusHandler autoFocusCallback;
  /** The framing rect in screen coordinates. */
  public Rect framingRect;
  /** The framing rect mapped into camera preview coordinates. */
  public Rect previewRect;

    public CameraManager(Context context) {
        this.context = context;
        configManager = new CameraConfigManager(context);
        // Above API level 3 a one-shot callback is used, and each frame must be requested again.
        // Otherwise a repeating callback is set, which stopPreview has to clear. This parses the
        // SDK string again, so a non-numeric value throws NumberFormatException here rather than
        // using the SDK_INT fallback.
        this.useOneShotPreviewCallback = Integer.parseInt(Build.VERSION.SDK) > 3;
        previewCallback = new PreviewCallbackHandler(configManager, useOneShotPreviewCallback);
        autoFocusCallback = new AutoFocusHandler();
    }
    
    /**
     * Gets the CameraManager singleton instance.
     *
     * @return A reference to the CameraManager singleton.
     */
    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Initializes this static object with the given Context.
     *
     * @param context The Context which wants to use the camera.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    public CroppedLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        int previewFormat = configManager.getPreviewFormat();
        String previewFormatString = configManager.getPreviewFormatString();
        // Only the formats 17 and 16, and "yuv420p" below, are accepted. All three are cropped the
        // same way from the front of the frame buffer.
        switch (previewFormat) {
            // NV21
            case 17:
            // NV16
            case 16:
                return new CroppedLuminanceSource(data, width, height, rect.left, rect.top,
                        rect.width(), rect.height());
        }

        if ("yuv420p".equals(previewFormatString)) {
            return new CroppedLuminanceSource(data, width, height, rect.left, rect.top,
                    rect.width(), rect.height());
        }

        // Any other preview format is rejected rather than read as luminance.
        throw new IllegalArgumentException("Unsupported picture format: " +
                previewFormat + '/' + previewFormatString);
    }

    /**
     * Maps the framing rect into camera preview coordinates.
     *
     * @return A {@link Rect} in preview coordinates.
     */
    public Rect getFramingRectInPreview() {
        // Computed once and cached. Later changes to the screen or camera resolution are not
        // picked up.
        if (previewRect == null) {
            Rect rect = new Rect(getFramingRect());
            Point cameraResolution = configManager.getCameraResolution();
            Point screenResolution = configManager.getScreenResolution();

            // The preview is rotated relative to the screen, so screen x scales by camera y and
            // screen y by camera x. Example with screen 1080x1920 and camera 1280x720: left 162
            // becomes 162*720/1080 = 108, and top 582 becomes 582*1280/1920 = 388.
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            previewRect = rect;
        }
        return previewRect;
    }

    /**
     * Closes the camera driver if still in use.
     */
    public void closeDriver() {
        // The tracker is told before release. Nulling the field lets openDriver open the camera
        // again.
        if (camera != null) {
            CameraStateTracker.onCameraReleased();
            camera.release();
            camera = null;
        }
    }

    /**
     * Gets the square framing rect centered on the screen.
     *
     * @return A {@link Rect} in screen coordinates.
     */
    public Rect getFramingRect() {
        Point screenResolution = configManager.getScreenResolution();
        if (screenResolution == null) {
            // not ready yet, early calls to getFramingRect can happen
            return null;
        }
        if (framingRect == null) {
            // Without an open camera the rect is not built and nothing is cached, so a later call
            // can still compute it.
            if (camera == null) {
                return null;
            }
            // A square side of 70% of the shorter screen edge, centred. On 1080x1920 that is 756
            // wide, with left = 162 and top = 582.
            int width = screenResolution.x * 7 / 10;
            int height = screenResolution.y * 7 / 10;
            int tempWH = height < width ? height : width;
            int left = (screenResolution.x - tempWH) / 2;
            int top = (screenResolution.y - tempWH) / 2;
            framingRect = new Rect(left, top, left + tempWH, top + tempWH);
        }
        return framingRect;
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the camera driver failed to open.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() returns null when there is no back-facing camera, which is reported as
            // IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);

            // Parameters are read from the hardware only on the first open. Desired parameters are
            // applied on every open.
            if (!initialized) {
                initialized = true;
                configManager.initFromCameraParameters(camera);
            }
            configManager.setDesiredCameraParameters(camera);
            CameraStateTracker.onCameraOpened();
        }
    }

    /**
     * Requests a single autofocus; the result is sent to the given handler.
     */
    public void requestAutoFocus(Handler handler, int message) {
        // Does nothing unless the camera is open and previewing, so the handler is not replaced
        // for a request that cannot run.
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            camera.autoFocus(autoFocusCallback);
        }
    }

    /**
     * Asks the camera hardware to begin drawing preview frames to the screen.
     */
    public void startPreview() {
        Camera theCamera = camera;
        if (theCamera != null && !previewing) {
            theCamera.startPreview();
            previewing = true;
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            // A repeating callback must be removed before stopping. A one-shot callback removes
            // itself after one frame.
            if (!useOneShotPreviewCallback) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            // Handlers are cleared so that callbacks arriving after the stop have no target to
            // post to.
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * A preview frame will be returned to the handler supplied.
     *
     * @param handler The handler to send the message to.
     * @param message The what field of the message to be sent.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = camera;
        if (theCamera != null && previewing) {
            previewCallback.setHandler(handler, message);
            // A one-shot callback delivers a single frame, so the caller must request again for
            // each frame.
            if (useOneShotPreviewCallback) {
                theCamera.setOneShotPreviewCallback(previewCallback);
            } else {
                theCamera.setPreviewCallback(previewCallback);
            }
        }
    }
}
