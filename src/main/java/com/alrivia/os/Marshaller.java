/*
 * Keeps a Bundle's contents out of a Parcel by writing them to a file in the app cache and
 * parcelling only that file's path. stash deep-copies the bundle, clears it and leaves one
 * MarshalledData under "marshalledData". Nothing touches the disk until that object is written to
 * a Parcel: writeToParcel saves the Bundle to a new timestamped ".prc" file under cache/marshaller
 * and writes the absolute path. Creating the object from a Parcel reads the file back, and restore
 * merges the loaded keys into the bundle again. Each new file prunes the directory to its 16
 * newest files, deleting the rest on an AsyncTask.
 */
package com.alrivia.os;

import android.content.Context;
import android.os.AsyncTask;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alrivia.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.Logger;

public final class Marshaller {
    @NonNull
    public final Context context;

    public Marshaller(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static Marshaller create(@NonNull FragmentActivity activity) {
        return new Marshaller(activity);
    }

    /**
     * The copy is taken before clear, so the MarshalledData keeps the contents while the caller's
     * bundle ends up holding only the one "marshalledData" entry.
     */
    public void stash(@NonNull Bundle data) {
        File dir = new File(context.getCacheDir(), "marshaller");
        MarshalledData marshalled = new MarshalledData(dir, copyBundle(data));
        data.clear();
        data.putParcelable("marshalledData", marshalled);
    }

    /**
     * The entry is removed before merging so it never stays next to the restored keys; with no
     * entry the bundle keeps its other keys, and loaded keys overwrite any existing keys of the
     * same name.
     */
    public void restore(@NonNull Bundle data) {
        MarshalledData marshalledData = data.getParcelable("marshalledData");
        data.remove("marshalledData");
        if (marshalledData != null) {
            data.putAll(marshalledData.get());
        }
    }

    @NonNull
    public static Bundle copyBundle(@NonNull Bundle b) {
        return b.deepCopy();
    }

    @NonNull
    public static File createTimestampedFile(@NonNull File dir) throws IOException {
        File file;
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String filename = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + ".prc";
            file = new File(dir, filename);
            file.createNewFile();
        } finally {
            pruneFiles(dir, 16);
        }
        return file;
    }

    /**
     * A null from listFiles, as for a missing directory, becomes an empty list. With 20 files and
     * keepSize 16, the list sorted newest first is cut at index 16, so the four oldest are
     * deleted.
     */
    public static void pruneFiles(@NonNull File dir, int keepSize) {
        File[] files = dir.listFiles();
        List<File> fileList = new LinkedList<>(files == null ? Collections.emptyList() : Arrays.asList(files));
        Collections.sort(fileList, (o1, o2) -> compareByLastModified(o1, o2));

        if (fileList.size() > keepSize) {
            List<File> deleteFiles = fileList.subList(keepSize, fileList.size());
            // subList is only a view of the list, so it is copied into an array for the varargs
            // execute.
            new FileDeleteTask().execute(deleteFiles.toArray(new File[0]));
        }
    }

    /**
     * Deletes each file off the calling thread. A failed delete is logged and skipped, so the
     * result lists only the files actually removed.
     */
    public static final class FileDeleteTask extends AsyncTask<File, Integer, Optional<List<File>>> {

        @Override
        public Optional<List<File>> doInBackground(File... files) {
            try {
                List<File> deleteFiles = new ArrayList<>();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    try {
                        if (file.delete()) {
                            deleteFiles.add(file);
                        } else {
                            throw new IOException("Fail to delete " + file);
                        }
                    } catch (Exception e) {
                        Logger.getDefaultConfig().w("ClearTask", e);
                    }
                    // Progress is the index of the file just handled, published whether or not it
                    // was deleted.
                    publishProgress(i);
                }
                return Optional.of(deleteFiles);
            } catch (Exception e) {
                return Optional.fromThrowable(e);
            }
        }

        @Override
        public void onPostExecute(Optional<List<File>> optional) {
            super.onPostExecute(optional);
            try {
                List<File> deleteFiles = optional.get();
                Logger.getDefaultConfig().i("ClearTask", "Delete files: " + deleteFiles);
            } catch (Exception e) {
                Logger.getDefaultConfig().w("ClearTask", "Fail to clear all files.", e);
            }
        }
    }

    /**
     * Newest first.
     */
    public static int compareByLastModified(File first, File second) {
        // Arguments are swapped to sort descending: for files modified at 200 and 100,
        // Long.compare(100, 200) is -1, so the file at 200 sorts first.
        return Long.compare(second.lastModified(), first.lastModified());
    }

    /**
     * 统一管理的载荷
     */
    @Keep
    public static final class MarshalledData implements Parcelable {
        /**
         * createFromParcel runs the private constructor, so unparcelling reads a file from disk.
         */
        public static final Creator<MarshalledData> CREATOR = new Creator<MarshalledData>() {
            @Override
            public MarshalledData createFromParcel(Parcel in) {
                return new MarshalledData(in);
            }

            @Override
            public MarshalledData[] newArray(int size) {
                return new MarshalledData[size];
            }
        };

        /**
         * 存储目录
         */
        @NonNull
        private final File mDir;

        /**
         * 数据体
         */
        @NonNull
        private final Bundle mData;

        public MarshalledData(@NonNull File dir, @NonNull Bundle data) {
            mDir = dir;
            mData = data;
        }

        /**
         * The parent of the stored path becomes mDir, so parcelling this object again writes into
         * the same directory. A null string or a path with no parent throws NullPointerException.
         * Any read failure gives an empty Bundle, and restore then merges nothing.
         */
        private MarshalledData(@NonNull Parcel in) {
            File file = new File(Objects.requireNonNull(in.readString()));
            File dir = Objects.requireNonNull(file.getParentFile());
            mDir = dir;
            Bundle bundle;
            try {
                Logger.getDefaultConfig().d("Marshaller", "Read data from " + file);
                bundle = readValueFrom(file);
            } catch (Exception e) {
                Logger.getDefaultConfig().w("Marshaller", "Fail to read value from " + file, e);
                bundle = new Bundle();
            }
            mData = bundle;
        }

        @NonNull
        private Bundle readValueFrom(@NonNull File file) {
            Parcel parcel = Parcel.obtain();
            try (FileInputStream fis = new FileInputStream(file)) {
                int available = fis.available();
                byte[] data = new byte[available];
                int len = fis.read(data);
                if (len < 0) {
                    throw new IOException("Data length witch read from " + file + " is:" + len);
                }
                parcel.unmarshall(data, 0, available);
                // unmarshall leaves the position at the end of the data, so it is rewound before
                // the Bundle reads from the start.
                parcel.setDataPosition(0);
                Bundle bundle = new Bundle();
                bundle.readFromParcel(parcel);
                return bundle;
            } catch (Exception e) {
                throw new BadParcelableException(e);
            } finally {
                parcel.recycle();
            }
        }

        /**
         * Mirrors readValueFrom: the Bundle goes into a fresh Parcel, and the raw bytes from
         * marshall are written to the file.
         */
        private void writeValueTo(@NonNull File file, @NonNull Bundle data) {
            Parcel parcel = Parcel.obtain();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                data.writeToParcel(parcel, 0);
                fos.write(parcel.marshall());
            } catch (Exception e) {
                throw new BadParcelableException(e);
            } finally {
                parcel.recycle();
            }
        }

        @NonNull
        public Bundle get() {
            // The stored Bundle itself is returned, so changes made through it affect this object.
            return mData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each call creates a new file, so parcelling one object twice writes two files. If
         * creating or writing fails, the path of an "error" file in the same directory is written
         * instead; when that file is missing or unreadable, the reader ends up with an empty
         * Bundle.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            File file;
            try {
                file = createTimestampedFile(mDir);
                Logger.getDefaultConfig().d("Marshaller", "Write data to " + file);
                writeValueTo(file, mData);
            } catch (Exception e) {
                file = new File(mDir, "error");
                Logger.getDefaultConfig().w("Marshaller", "Fail to write " + mData + " to " + file, e);
            }
            dest.writeString(file.getAbsolutePath());
        }
    }
}
