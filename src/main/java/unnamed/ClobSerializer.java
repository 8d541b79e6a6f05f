/*
 * Writes a JDBC Clob as a JSON string value through a fastjson serializer. Null becomes JSON null.
 * Otherwise the whole character stream is read into memory and written in one call.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * java.sql.Clob序列化
 */
public class ClobSerializer implements ArgumentWriter {
    public final static ClobSerializer instance = new ClobSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
        throws IOException {
        try {
            Clob clob = (Clob) object;
            if (clob == null) {
                serializer.writeNull();
                return;
            }
            Reader is = clob.getCharacterStream();
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[2048];
            int len;
            try {
                // read returns -1 at end of stream, which ends the loop; any non-negative count is
                // appended.
                while ((len = is.read(buffer, 0, buffer.length)) >= 0) {
                    sb.append(buffer, 0, len);
                }
            } catch (Exception e) {
                // Read failures become JSONException, and the finally block still closes the
                // reader first.
                throw new JSONException("read string from reader error", e);
            } finally {
                is.close();
            }
            String text = sb.toString();
            serializer.write(text);
            return;
        } catch (SQLException e2) {
            // SQLException from opening the stream is wrapped as IOException to fit the declared
            // signature.
            throw new IOException("write clob error", e2);
        }
    }
}
