// Adapter: u.q0 is the byte-array body of okhttp3.RequestBody.Companion.toRequestBody under its ProGuard name; it hands on to RequestBody.create(bytes, type, offset, count).
package u;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;

public final class q0 extends s0 {
    private final RequestBody body;

    public q0(byte[] bytes, MediaType contentType, int byteCount, int offset) {
        this.body = RequestBody.create(bytes, contentType, offset, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
