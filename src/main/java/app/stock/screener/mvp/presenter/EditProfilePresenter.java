package app.stock.screener.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import app.core.common.mvp.base.AlertPresenter;
import app.stock.screener.mvp.view.ProfileView;
import common.app.core.manager.UserManager;
import lib.app.core.event.GlobalEventBus;
import unnamed.AppExecutors;

import com.ellevik.stockscreener.entity.User;

import java.io.ByteArrayOutputStream;

/**
 * Presenter of the profile editor: puts the new nickname and the picked avatar into the signed-in
 * user. The avatar is kept the way the user's nickImg holds it, a data URI ("data:image/jpeg;base64,"
 * then the picture, scaled to at most 256 px a side). The page is told once the user holds them.
 */
public class EditProfilePresenter extends AlertPresenter<ProfileView> {
    public static final int AVATAR_SIZE = 256;

    /** Sets the nickname (an empty one is left as it was) and, with a path, the avatar read from it. */
    public void updateProfile(final String nickName, final String imagePath) {
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        ProfileView view = getView();
        if (view != null) {
            view.showLoading();
        }
        AppExecutors.getBackgroundExecutor().execute(() -> {
            String avatar = TextUtils.isEmpty(imagePath) ? null : encodeAvatar(imagePath);
            GlobalEventBus.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(nickName)) {
                    user.setNickName(nickName);
                }
                if (avatar != null) {
                    user.setNickImg(avatar);
                }
                ProfileView attached = getView();
                if (attached != null) {
                    attached.dismissLoading();
                    attached.onProfileUpdated();
                }
            });
        });
    }

    /** The picture at path as a JPEG data URI, or null when it cannot be read. */
    public static String encodeAvatar(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= AVATAR_SIZE && bounds.outHeight / (sample * 2) >= AVATAR_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > AVATAR_SIZE) {
            float scale = AVATAR_SIZE / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
