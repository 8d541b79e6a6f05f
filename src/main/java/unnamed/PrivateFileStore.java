/*
 * Stores text in files named by the caller under the files directory of AppContext.getContext().
 * append does a read-modify-write: combineContent loads the whole file and adds the new text, and
 * the full result is written back. clear writes an empty array, and read decodes the bytes with
 * the platform default charset.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public final class PrivateFileStore {


    public static void clear(String date) {
        File file = getFile(date);
        FileUtils2.writeBytes(file,"".getBytes(), false);
    }

    public static byte[] combineContent(String date, String content) {
        StringBuffer stringBuffer  = new StringBuffer();
        File file = getFile( date);
        byte[] bytes = FileUtils2.readBytes(file);
        if(bytes != null) {
            int byteLength = bytes.length;
            if(byteLength > 0) {
                stringBuffer.append(new String(bytes));
            }
        }
        int originContentLength = stringBuffer.length();
        // Start over when the combined content would exceed 2 MB
        if(originContentLength + content.length() > 2097152) {
            stringBuffer= new StringBuffer();
            stringBuffer.append("userName=");
            stringBuffer.append(content);
        } else {
            stringBuffer.append(content);
        }
        return stringBuffer.toString().getBytes();
    }

    public static File getFile(String fileName) {
        return new File(AppContext.getContext().getFilesDir() + File.separator + fileName);
    }

    public static String read(String fileName) {
        byte[] bytes = FileUtils2.readBytes(getFile(fileName));
        // A null from readBytes stays null rather than becoming an empty string.
        if(bytes == null) {
            return  null;
        }
        return new String(bytes);
    }

    public static void append(String fileName, String content) {
        // Null or empty arguments return early, so combineContent never receives null content.
        if(TextUtils.isEmpty(fileName) || TextUtils.isEmpty(content)) {
            return;
        }
        byte[] bytes = combineContent( fileName, content);
        FileUtils2.writeBytes(getFile(fileName),bytes, false);
    }
}
