// Adapter: l.x.a.b is androidx.security.crypto.EncryptedFile.EncryptedFileOutputStream (package-private there) under its ProGuard name:
// a FileOutputStream on the file's descriptor whose writes and close go to the encrypting stream e.
package l.x.a;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * getChannel is not overridden here, so it gives the plain file's channel, whereas the library
 * class throws UnsupportedOperationException.
 */
public final class b extends FileOutputStream {
    public final OutputStream e;

    public b(FileDescriptor descriptor, OutputStream encryptingStream) {
        super(descriptor);
        this.e = encryptingStream;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        e.write(bytes);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        e.write(bytes, off, len);
    }

    @Override
    public void write(int value) throws IOException {
        e.write(value);
    }

    @Override
    public void flush() throws IOException {
        e.flush();
    }

    @Override
    public void close() throws IOException {
        e.close();
    }
}
