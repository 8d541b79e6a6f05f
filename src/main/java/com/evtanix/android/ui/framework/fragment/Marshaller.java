/*
 * Moves a Bundle's contents out of saved-state parcels into files under the app cache directory.
 * marshall deep-copies the bundle, clears it, and leaves a single Marshalled entry. When that
 * entry is written to a Parcel, the copy goes to a new file and only the file's path is parceled.
 * Reading the parcel loads the file back into a Bundle, and unmarshall merges it into the bundle.
 * Choosing a new file first trims the directory, and read or write failures are reported and fall
 * back to an empty bundle or an error path instead of throwing.
 */
package com.evtanix.android.ui.framework.fragment;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.FragmentCallbackUtils;

/**
 * 在 {@link Fragment#onSaveInstanceState(Bundle)} 以及 {@link FragmentActivity#onSaveInstanceState(Bundle)} 的机制中会触发对数据的序列化。
 * 框架和系统都会进行这个操作。有的时候{@link Bundle}中的一些内容，并不是必要进行序列化的。于是便有了对它来进行序列化的需求。
 */
@Keep
public final class Marshaller {
    /**
     * 最大最串行化文件储存个数。
     */
    private static final int POOL_SIZE = 64;

    @NonNull
    private static final String TAG = "Marshaller";

    /**
     * 最终的默认保存路径为：{@code ${CACHE_PATH}/${DIR_NAME}}。
     */
    @NonNull
    private static final String DIR_NAME = Marshaller.class.getName();

    /**
     * Key of the single entry that marshall leaves behind; unmarshall looks it up and removes it.
     */
    @NonNull
    private static final String KEY = Marshalled.class.getName();

    /**
     * Used only to locate the cache directory.
     */
    @NonNull
    private final Context mContext;


    private Marshaller(@NonNull Context context) {
        this.mContext = context;
    }

    @Keep
    public static final class Marshalled implements Parcelable {
        @NonNull
        private final File mDir;
        @NonNull
        private final Bundle mValue;

        /**
         * 由{@link Marshaller#marshall(Bundle)} 调用。
         */
        public Marshalled(@NonNull File dir, @NonNull Bundle value) {
            this.mDir = dir;
            this.mValue = value;
        }

        /**
         * 由 {@link #CREATOR} 调用。它是反序列化{@link Bundle}的一个环节，不是独立存在的，所以{@code private}。
         */
        private Marshalled(@NonNull Parcel source) {
            // The parcel holds only an absolute path, and the file's parent becomes the directory
            // used for any later rewrite of this object.
            String path = source.readString();
            Objects.requireNonNull(path);
            File file = new File(path);
            File parentFile = file.getParentFile();
            Objects.requireNonNull(parentFile);
            mDir = parentFile;
            Bundle value;
            // A missing or unreadable file yields an empty bundle, so the saved values are lost
            // rather than the restore failing.
            try {
                value = readValueFrom(file);
            } catch (Exception e) {
                FragmentCallbackUtils.getInstance().onError(TAG, "Fail to read value from " + file, e);
                value = new Bundle();
            }
            mValue = value;
        }

        public static final Creator<Marshalled> CREATOR = new Creator<Marshalled>() {
            @Override
            public Marshalled createFromParcel(Parcel source) {
                return new Marshalled(source);
            }

            @Override
            public Marshalled[] newArray(int size) {
                return new Marshalled[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        private Bundle readValueFrom(@NonNull File file) {
            Parcel parcel = Parcel.obtain();
            try (FileInputStream stream = new FileInputStream(file)) {
                int available = stream.available();
                byte[] buff = new byte[available];
                // The whole file is read into one buffer sized by available(); a result of -1 (end
                // of stream) counts as failure.
                int length = stream.read(buff);

                if (length < 0) {
                    throw new IOException("Data length witch read from " + file + " is:" + length);
                }

                parcel.unmarshall(buff, 0, available);
                // Rewinds so that readFromParcel starts at the first byte that was unmarshalled.
                parcel.setDataPosition(0);

                Bundle bundle = new Bundle();
                bundle.readFromParcel(parcel);
                return bundle;
            } catch (Exception e) {
                // Wraps IO and format errors alike; the constructor catches this and substitutes
                // an empty bundle.
                throw new BadParcelableException(e);
            } finally {
                parcel.recycle();
            }
        }

        @NonNull
        public Bundle get() {
            return mValue;
        }

        /**
         * 关键文件写执行者。
         */
        private void writeValueTo(@NonNull File file, @NonNull Bundle value) {
            Parcel result = Parcel.obtain();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // Flattens the bundle and writes the raw bytes, the inverse of readValueFrom.
                value.writeToParcel(result, 0);
                byte[] buff = result.marshall();
                stream.write(buff);
            } catch (Exception e) {
                throw new BadParcelableException(e);
            } finally {
                result.recycle();
            }
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            File file;
            try {
                // Each write takes a fresh file, so writing the same object twice leaves two
                // files. On failure, the path of a file named "error" in the directory is parceled
                // instead, and the failure is reported.
                file = obtainFrom(mDir);
                writeValueTo(file, mValue);
            } catch (Exception e) {
                file = new File(mDir, "error");
                FragmentCallbackUtils.getInstance().onError(TAG, "Fail to write " + mValue + " to " + file, e);
            }
            dest.writeString(file.getAbsolutePath());
        }
    }

    @NonNull
    private static Bundle copy(@NonNull Bundle bundle) {
        // A deep copy keeps the saved values independent of the original, which marshall clears
        // straight after.
        return bundle.deepCopy();
    }

    @NonNull
    public static File obtainFrom(@NonNull File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing directory, which is treated as empty. Trimming runs
        // before the directory is created.
        trimFiles(files == null ? Collections.emptyList() : Arrays.asList(files), POOL_SIZE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is the current time in milliseconds, with a counter added if that name is taken.
        long time = System.currentTimeMillis();
        File ret = new File(dir, time + ".prc");
        for (int i = 1; !ret.createNewFile(); i++) {
            ret = new File(dir, time + "_" + i + ".prc");
        }
        return ret;
    }

    @NonNull
    public static Marshaller of(@NonNull FragmentActivity activity) {
        return new Marshaller(activity);
    }

    @NonNull
    public static Marshaller of(@NonNull Fragment fragment) {
        // requireContext throws if the fragment is not attached.
        return new Marshaller(fragment.requireContext());
    }

    /**
     * 文件清理者。
     */
    private static void trimFiles(@NonNull List<File> files, int size) {
        LinkedList<File> list = new LinkedList<>(files);
        // Newest first, so pollLast takes the oldest. The loop stops once fewer than size files
        // remain: with 64 files and size 64, one is deleted, and the new file brings the count
        // back to 64.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
        while (list.size() >= size) {
            try {
                File file = list.pollLast();
                // A failed delete is reported but the file has already been polled, so the list
                // still shrinks and the loop ends.
                if (!Objects.requireNonNull(file).delete()) {
                    throw new IOException("Fail to delete " + file);
                }
            } catch (Exception e) {
                FragmentCallbackUtils.getInstance().onException(TAG, e);
            }
        }
    }

    public void marshall(@NonNull Bundle bundle) {
        // The directory is the cache directory plus the class name, matching DIR_NAME.
        File dir = new File(mContext.getCacheDir(), DIR_NAME);
        // After this call the bundle holds only KEY; the values stay in memory until the bundle is
        // parceled, and only then go to a file.
        Marshalled value = new Marshalled(dir, copy(bundle));
        bundle.clear();
        bundle.putParcelable(KEY, value);
    }

    public void unmarshall(@NonNull Bundle bundle) {
        Marshalled marshalled = bundle.getParcelable(KEY);
        // The entry is removed before merging, so the bundle ends up with only the restored keys;
        // without an entry, only the removal happens.
        bundle.remove(KEY);
        if (marshalled != null) {
            bundle.putAll(marshalled.get());
        }
    }
}
