/*
 * Shows a camera preview, scans its frames for barcodes and hands the first decoded value,
 * stripped of whitespace, to the presenter to be registered. When the view is created it checks
 * the CAMERA permission and either requests it with code 12 or calls startCamera; I0 calls
 * startCamera once that request is granted. startCamera builds the controller, binds it to the
 * lifecycle owner from f0, attaches it to the preview view and installs an analyzer that passes
 * each frame to analyzeImage. analyzeImage prepares the frame and starts detection, with
 * onBarcodesDetected and onDetectionFailed as its listeners. The executor and detector made in
 * startCamera live in fields until y0 releases them.
 */
package at.valnetix.blooddonor.app.ui.gamification.scanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;

import at.valnetix.blooddonor.app.R;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import k.a.a.a.m_2;

import l.e.b.j2;
import l.e.b.k3;
import l.e.b.u1;
import l.e.d.b0;
import l.e.d.y;
import androidx.lifecycle.LifecycleOwner;

import app.common.ResourceIds;
import app.permission.ui.BaseFragment;
import app.ui.gamification.scanner.impl.RegisterScanCoroutine;
import app.ui.gamification.scanner.impl.ScannerPresenter;
import app.ui.gamification.scanner.impl.ScannerService;
import app.ui.gamification.scanner.impl.ScannerServiceProvider;
import app.ui.gamification.scanner.impl.ScannerSuccessHandler;
import app.ui.gamification.scanner.impl.ScannerWrongQrHandler;
import app.common.result.ScopedResponse;

import o.e.a.a.h.t_2;
import o.e.a.b.d.m.l_2;
import o.e.a.b.g.g.oc;
import o.e.a.b.g.g.zc;
import o.e.a.b.g.h.c6;
import o.e.a.b.g.h.e9;
import o.e.a.b.g.h.g6;
import o.e.a.b.g.h.h6;
import o.e.a.b.g.h.i6;
import o.e.a.b.g.h.i9;
import o.e.a.b.g.h.k9;
import o.e.a.b.g.h.l9;
import o.e.a.b.g.h.n6;
import o.e.a.b.g.h.o6;
import o.e.a.b.g.h.s9;
import o.e.a.b.g.h.t9;
import o.e.a.b.l.f;
import o.e.a.b.l.i0;
import o.e.c.a.g0.s0;
import o.e.g.a.d.g;
import o.e.g.a.d.s_2;
import o.e.g.b.a.b;
import o.e.g.b.a.d.i;
import o.e.g.b.b.b.e;

import kotlin.Lazy;
import r.q.k_2;

import kotlinx.coroutines.CoroutineScope;

public final class ScannerFragment extends BaseFragment<ScannerService> {

    public static final Companion Companion = new Companion(
            null);
    /**
     * Built with mask 15, which sets all four options to their defaults: the fragment_scanner
     * layout, the scannerFragment id, a shown toolbar and badge_details_title.
     */
    public static final ScannerFragment DEFAULT = new ScannerFragment(0, 0, false, null,
            15, null);

    /**
     * While true, onBarcodesDetected ignores decoded values and closes the frame.
     */
    public boolean scanPaused;
    /**
     * Id-to-view cache for the preview lookup in startCamera; cleared by clearViewCache and y0.
     */
    public Map<Integer, View> viewCache13;
    public int layoutId;
    public final int viewId;
    public final boolean toolbarVisible;
    public final Integer titleRes;
    public final Lazy presenterLazy;
    /**
     * Created in startCamera together with barcodeDetector; both are released and set to null in
     * y0.
     */
    private ExecutorService analysisExecutor;
    private MobileVisionBase barcodeDetector;

    /**
     * Called by the analyzer set in startCamera for each frame. It checks rotation and format,
     * wraps the frame as an input image and logs that step at most every 30 seconds. It then
     * starts detection and attaches listeners that handle or close the frame.
     */
    public static final void analyzeImage(o.e.g.b.a.a barcodeScanner, ScannerFragment fragment,
            b0 controller, k3 imageProxy) {
        Image image = imageProxy.J();
        int rotation = imageProxy.m().a();
        long startTime = SystemClock.elapsedRealtime();
        t_2.s(image, "Please provide a valid image");
        boolean validRotation;
        // Only 0, 90, 180 and 270 give validRotation true; any other value is passed as false,
        // with the message, to t_2.l.
        if (rotation != 0 && rotation != 90 && rotation != 180) {
            if (rotation != 270) {
                validRotation = false;
            } else {
                rotation = 270;
                validRotation = true;
            }
        } else {
            validRotation = true;
        }
        t_2.l(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        // Per the message, format 256 is JPEG and 35 is YUV_420_888, the only two branches handled
        // below.
        t_2.l(image.getFormat() == 256 || image.getFormat() == 35,
                "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] planes = image.getPlanes();
        int imageByteSize;
        o.e.g.b.b.a inputImage;
        // JPEG frames are decoded and rotated into a bitmap, so the input image is built with
        // rotation 0. For example, rotation 90 turns a 640x480 bitmap into 480x640.
        if (image.getFormat() == 256) {
            imageByteSize = image.getPlanes()[0].getBuffer().limit();
            t_2.l(image.getFormat() == 256, "Only JPEG is supported now");
            Image.Plane[] jpegPlanes = image.getPlanes();
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                throw new IllegalArgumentException(
                        "Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            ((Buffer) buffer).rewind();
            // The rewind above makes remaining cover the whole buffer from position 0, so the full
            // JPEG is copied even if the buffer was read before.
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap rotatedBitmap;
            if (rotation == 0) {
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            inputImage = new o.e.g.b.b.a(rotatedBitmap, 0);
        } else {
            // YUV frames are not rotated; their planes are rewound and the rotation is passed to
            // the input image instead.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
            }
            int width = image.getWidth();
            int height = image.getHeight();
            inputImage = new o.e.g.b.b.a(image, width, height, rotation, null);
            // Estimated as the first plane's limit times 1.5 for 4:2:0 data: a 307200-byte first
            // plane gives 460800.
            imageByteSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }
        int format = image.getFormat();
        int height = image.getHeight();
        int width = image.getWidth();
        Class<t9> loggerClass;
        Class lockClass = loggerClass = t9.class;
        k9 logger;
        synchronized (loggerClass) {
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                String message = "Missing required properties:".concat(builder.toString());
                throw new IllegalStateException(message);
            }
            e9 loggerOptions = new e9("vision-common", true, 1);
            // t9.a is created only if it is null while the t9 class lock is held, then asked for
            // the logger matching loggerOptions.
            synchronized (lockClass) {
                if (t9.a == null) {
                    t9.a = new s9();
                }
                logger = (k9) t9.a.b(loggerOptions);
            }
        }
        // Measured from startTime, so for JPEG it includes decoding and rotating the bitmap.
        long constructionTime = SystemClock.elapsedRealtime() - startTime;
        n6 event = n6.INPUT_IMAGE_CONSTRUCTION;
        if (logger == null) {
            throw null;
        }
        long now = SystemClock.elapsedRealtime();
        // Logs the image construction at most once every 30 seconds.
        if (logger.i.get(event) == null || now - (Long) logger.i.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is stored before the event is built, so frames within the next 30 seconds
            // skip logging. If a frame is logged at 10000 ms, one at 25000 ms is skipped and one
            // at 40001 ms logs again.
            logger.i.put(event, now);
            g6 imageInfo = new g6();
            // -1 maps to BITMAP and 35 to YUV_420_888. 256 is not among the listed codes, so JPEG
            // frames are recorded as UNKNOWN_FORMAT.
            imageInfo.c = format != -1
                    ? format != 35
                    ? format != 842094169 ? format != 16 ? format != 17 ? c6.UNKNOWN_FORMAT : c6.NV21 : c6.NV16
                    : c6.YV12 : c6.YUV_420_888 : c6.BITMAP;
            imageInfo.b = h6.ANDROID_MEDIA_IMAGE;
            // Masking clears the sign bit, so a negative value such as -1 is recorded as
            // 2147483647.
            imageInfo.d = Integer.valueOf(imageByteSize).intValue() & 0x7fffffff;
            imageInfo.f = Integer.valueOf(height).intValue() & 0x7fffffff;
            imageInfo.e = Integer.valueOf(width).intValue() & 0x7fffffff;
            imageInfo.a = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
            imageInfo.g = Integer.valueOf(rotation).intValue() & 0x7fffffff;
            i6 builtImageInfo = new i6(imageInfo);
            o6 eventBuilder = new o6();
            eventBuilder.c = builtImageInfo;
            l9 eventData = new l9(eventBuilder, 0);
            String version = logger.e.k() ? (String) logger.e.i() : l_2.c.a(logger.g_2);
            Executor executor = g.c();
            i9 logTask = new i9(logger, eventData, event, version);
            ((s_2) executor).execute(logTask);
        }
        MobileVisionBase detector = (BarcodeScannerImpl) barcodeScanner;
        o.e.a.b.l.j detectTask;
        // While the detector's lock is held, a closed detector yields a failed task with code 14.
        // An image below 32 in either dimension (c and d, per the message) yields one with code 3.
        // Only otherwise is detection queued.
        synchronized (detector) {
            t_2.s(inputImage, "InputImage can not be null");
            o.e.g.a.a error;
            if (detector.e.get()) {
                error = new o.e.g.a.a("This detector is already closed!", 14);
                detectTask = t_2.u0(error);
            } else if (inputImage.c >= 32 && inputImage.d >= 32) {
                detectTask = detector.f_2.a(detector.h, new e(detector, inputImage), detector.g_2.a);
            } else {
                error = new o.e.g.a.a("InputImage width and height should be at least 32!", 3);
                detectTask = t_2.u0(error);
            }
        }
        // On success the frame is closed only when no value is taken, so an accepted code leaves
        // it open; on failure onDetectionFailed closes it.
        o.e.a.b.l.g<List> successListener = barcodes -> onBarcodesDetected(fragment, controller, imageProxy, barcodes);
        i0 task = (i0) detectTask;
        if (task == null) {
            throw null;
        }
        task.e(o.e.a.b.l.l_2.a, successListener);
        f failureListener = exception -> onDetectionFailed(imageProxy, exception);
        task.d(o.e.a.b.l.l_2.a, failureListener);
    }

    /**
     * Uses only the element returned by k_2.h(list). A null result, a null raw value or a set
     * scanPaused closes the frame and registers nothing.
     */
    public static final void onBarcodesDetected(ScannerFragment scannerFragment, b0 controller,
            k3 imageProxy, List list) {
        try {
            o.e.g.b.a.c.a barcodeResult = (o.e.g.b.a.c.a) k_2.h(list);
            CharSequence rawValue;
            if (barcodeResult != null) {
                rawValue = barcodeResult.a.d();
            } else {
                rawValue = null;
            }
            if (rawValue != null && !scannerFragment.scanPaused) {
                // Before registering, controller.i(0) is called and m_2.j1 runs on the fragment;
                // the frame is not closed on this path.
                controller.i(0);
                m_2.j1(scannerFragment);
                // Whitespace is removed from the scanned code before it is registered.
                StringBuilder sb = new StringBuilder();
                int length = rawValue.length();
                for (int index = 0; index < length; index++) {
                    char charAt = rawValue.charAt(index);
                    if (!s0.j0(charAt)) {
                        sb.append(charAt);
                    }
                }
                // For example, a raw value of AB 12 followed by a newline becomes AB12.
                String code = sb.toString();
                ScannerPresenter presenter = (ScannerPresenter) scannerFragment.getPresenter();
                CoroutineScope scope = presenter.scope;
                ScopedResponse response = new ScopedResponse<>(scope);
                // Starts RegisterScanCoroutine in the presenter's scope with the cleaned code. The
                // handlers on response, set right after the launch, are ScannerWrongQrHandler for
                // onException and ScannerSuccessHandler for onSuccess.
                s0.o0(scope, null, null, new RegisterScanCoroutine(response, null, presenter, code), 3, null);
                response.onException = new ScannerWrongQrHandler(scannerFragment);
                response.onSuccess = new ScannerSuccessHandler(scannerFragment);
            } else {
                imageProxy.close();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original throwable unchanged, checked or not, without
            // wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Does nothing when P() returns null. Otherwise it builds a new controller on each call, sets
     * its selector, size, lifecycle owner and analyzer, and attaches it to the preview view.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public final void startCamera() {
        Context context = P();
        if (context != null) {
            b0 controller = new b0(context);
            u1 cameraSelector = u1.c;
            m_2.v();
            u1 previousSelector = controller.a;
            // The selector work runs only when it differs from the controller's current one. With
            // a provider present, the controller is rebound and given a callback that calls g with
            // the previous selector.
            if (previousSelector != cameraSelector) {
                controller.a = cameraSelector;
                l.e.c.f cameraProvider = controller.l_3;
                if (cameraProvider != null) {
                    cameraProvider.e(controller.c, controller.d_2, controller.g, controller.i);
                    controller.l(() -> controller.g(previousSelector));
                }
            }
            Size size = new Size(300, 300);
            y outputSize = new y(size);
            m_2.v();
            y currentSize = controller.h;
            // outputSize is a new object, so equals decides whether the 300x300 size is stored and
            // m and l are called.
            if (!(currentSize == outputSize || currentSize != null && currentSize.equals(outputSize))) {
                controller.h = outputSize;
                controller.m(controller.g.C(), controller.g.D());
                controller.l(null);
            }
            LifecycleOwner lifecycleOwner = f0();
            m_2.v();
            controller.x = lifecycleOwner;
            controller.l(null);
            controller.i(2);
            int previewId = ResourceIds.bcode;
            // Looks in viewCache13 first, then in the fragment's root view. If there is no root
            // view or no bcode view, setController is skipped.
            Map<Integer, View> cache = viewCache13;
            View view = cache.get(previewId);
            if (view == null) {
                View root = getView();
                if (root != null) {
                    view = root.findViewById(previewId);
                    if (view != null) {
                        cache.put(previewId, view);
                    }
                }
            }
            PreviewView previewView = (PreviewView) view;
            if (previewView != null) {
                previewView.setController(controller);
            }
            o.e.g.b.a.d.e moduleComponent = o.e.g.a.d.h.c().a(o.e.g.b.a.d.e.class);
            if (moduleComponent == null) {
                throw null;
            }
            b options = BarcodeScannerImpl.l;
            i factory = (i) moduleComponent.a.b(options);
            o.e.g.a.d.d executorSupplier = moduleComponent.b;
            Executor optionExecutor = options.b;
            if (executorSupplier == null) {
                throw null;
            }
            // Uses the executor from the options when one is set, otherwise the supplier's.
            Executor executor = optionExecutor == null ? (Executor) executorSupplier.a.get() : optionExecutor;
            oc scannerLogger = zc.a(!o.e.g.b.a.d.b.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
            o.e.g.b.a.a barcodeScanner = new BarcodeScannerImpl(options, factory, executor, scannerLogger);
            // A new single-thread executor is made on each call and kept in analysisExecutor,
            // alongside the detector, so y0 can release both.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            analysisExecutor = executorService;
            barcodeDetector = (BarcodeScannerImpl) barcodeScanner;
            j2 analyzer = imageProxy -> analyzeImage(barcodeScanner, this, controller, imageProxy);
            m_2.v();
            // The analyzer is a new lambda on each call, so this branch always runs; m and l are
            // called again only when the analyzer's a() differs from the previous one.
            if (controller.f_2 != analyzer || controller.e != executorService) {
                j2 previousAnalyzer = controller.f_2;
                controller.e = executorService;
                controller.f_2 = analyzer;
                controller.g.I(executorService, analyzer);
                if (!Objects.equals(previousAnalyzer == null ? null : previousAnalyzer.a(), analyzer.a())) {
                    controller.m(controller.g.C(), controller.g.D());
                    controller.l(null);
                }
            }
        }
    }

    @Override
    public void I0(int requestCode, String[] permissions, int[] grantResults) {
        super.I0(requestCode, permissions, grantResults);
        m_2.j1(this);
        // Code 12 matches the request made in N0, and 0 is PackageManager.PERMISSION_GRANTED. A
        // denial leaves the camera unstarted, with no further prompt here.
        if (requestCode == 12 && grantResults.length > 0 && grantResults[0] == 0) {
            m_2.j1(this);
            startCamera();
        }
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        m_2.j1(this);
        Context context = P();
        if (context != null) {
            // -1 is PackageManager.PERMISSION_DENIED. If denied, a request with code 12 is made
            // and its result arrives in I0; if granted, the camera starts at once.
            if (l.k.f.h.a(context, "android.permission.CAMERA") == -1) {
                S0(new String[]{"android.permission.CAMERA"}, 12);
            } else {
                startCamera();
            }
        }
    }

    @Override
    public void y0() {
        // Fields are set to null after release so a repeated call does not shut them down or close
        // them twice.
        super.y0();
        viewCache13.clear();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
            analysisExecutor = null;
        }
        if (barcodeDetector != null) {
            barcodeDetector.close();
            barcodeDetector = null;
        }
    }

    public ScannerFragment() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four options take their defaults, as in DEFAULT.
        this(0, 0, false, null, 15, null);
    }

    public ScannerFragment(int layoutId, int viewId, boolean toolbarVisible,
            Integer titleRes) {
        super(false, null, false, false, 15);
        viewCache13 = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.viewId = viewId;
        this.toolbarVisible = toolbarVisible;
        this.titleRes = titleRes;
        // The presenter is built from ScannerServiceProvider on first access to the lazy value;
        // SYNCHRONIZED mode makes concurrent first calls share one instance.
        presenterLazy = s0.p0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ScannerServiceProvider(this, null, null));
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ScannerFragment(int layoutId, int viewId, boolean toolbarVisible, Integer titleRes,
            int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 1 replaces only layoutId with fragment_scanner and keeps the other three
        // arguments; mask 0 keeps all four.
        this((mask & 1) != 0 ? R.layout.fragment_scanner : layoutId,
                (mask & 2) != 0 ? R.id.scannerFragment : viewId, (mask & 4) != 0 ? true : toolbarVisible,
                (mask & 8) != 0 ? Integer.valueOf(R.string.badge_details_title) : titleRes);
    }

    /**
     * The exception is neither logged nor rethrown; closing the frame is the only effect.
     */
    public static final void onDetectionFailed(k3 imageProxy, Exception exception) {
        imageProxy.close();
    }

    @Override
    public ScannerService getPresenter() {
        return (ScannerService) presenterLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache13.clear();
    }

    @Override
    public boolean hasToolbar() {
        return toolbarVisible;
    }

    @Override
    public int count() {
        return viewId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Integer getTitleRes() {
        return titleRes;
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. It never
     * returns; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
