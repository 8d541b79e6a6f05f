/*
 * Registers a JAX-RS entity reader and writer for every media type and holds the settings for
 * Fastjson conversion: charset, serializer features, filters, a JsonProviderConfig and optional
 * generic types.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Consumes({ "*/*" })
@Produces({ "*/*" })
@Provider
public class FastJsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

	public static final Class<?>[] READABLE_TYPES = new Class<?>[] {
			InputStream.class, Reader.class
	};

	public static final Class<?>[] WRITABLE_TYPES = new Class<?>[] {
			InputStream.class,
			OutputStream.class,
			Writer.class,
			StreamingOutput.class, Response.class
	};

	// The charset defaults to UTF-8, and the feature and filter arrays below start empty rather
	// than null.
	@Deprecated
	public Charset charset = Charset.forName("UTF-8");

	@Deprecated
	public SerializerFeature[] serializerFeatures = new SerializerFeature[0];

	@Deprecated
	public BaseFilter[] serializeFilters = new BaseFilter[0];

	public JsonProviderConfig typeConfig     = new JsonProviderConfig();
	// Stays null unless a caller assigns it.
	public Class<?>[]   genericTypes   = null;

}
