// Adapter: u.y is okhttp3.FormBody under its ProGuard name; new y(names, values) hands on to new FormBody(names, values).
package u;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.IOException;
import java.util.List;

public final class y extends s0 {
    private final FormBody body;

    public y(List<String> encodedNames, List<String> encodedValues) {
        this.body = new FormBody(encodedNames, encodedValues);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
