/*
 * A frame layout that, when Flags.logExportEnabled is set, shows an inflated send-logs layout;
 * when the flag is off it hides itself. A click on that layout runs exportLogs, which writes the
 * output of "logcat -d" line by line, each line passed through k_2.L, into a freshly recreated
 * file under the cache directory's logs folder. exportLogs then calls shareLogFile, which exposes
 * the file through a FileProvider URI and starts an ACTION_SEND intent whose body text is
 * DeviceInfo's listing of Build fields. The Logging methods delegate to AppUtilsKt.
 */
package at.valnetix.blooddonor.app.ui.core.platform.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.logging.Logger;

import app.common.Flags;
import app.logging.api.LoggerProvider;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import app.ui.dialog.CurrentTimeProvider;

import at.valnetix.blooddonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r.a0.k_2;

import app.common.AppUtilsKt;

public final class SendLogsView extends FrameLayout implements Logging {


    /* platform constructor */
    public SendLogsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        /* setup inflated view */
        if (Flags.logExportEnabled) {
            View inflated = LayoutInflater.from(getContext()).inflate(R.layout.layout_send_logs, null);
            // The listener passes this view and the clicked view to the static exportLogs, which
            // reads the context from the former.
            inflated.setOnClickListener(clicked -> exportLogs(this, clicked));
            addView(inflated);

        } else {
            setVisibility(GONE);
        }
    }

    public static final void exportLogs(SendLogsView view, View clicked) {
        // Example: manufacturer "maker", API 34 and time 1700000000000 give
        // "MANUmakerAPI34TS1700000000000"; a null result from computeValue becomes an empty suffix
        // below.
        String deviceTag = ViewUtils.computeValue(() -> {
            DeviceInfo info = new DeviceInfo(view.getContext());
            return "MANU" + info.manufacturer + "API" + info.apiLevel + "TS" + System.currentTimeMillis();
        });
        String suffix = deviceTag == null ? "" : deviceTag;
        Context context = view.getContext();
        String fileName = "meinblut" + suffix + ".log";
        File logsDir = ViewUtils.resolve(context.getCacheDir(), "logs");
        File logsFile = new File(logsDir, fileName);
        // Any earlier file with the same name is removed and the parent folders are created, so
        // the dump starts from an empty file. A failing createNewFile is rethrown unchecked, which
        // stops the export before logcat runs.
        ViewUtils.deleteFile(logsFile);
        File parentFile = logsFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        try {
            logsFile.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            // dump the current logcat buffer into the file
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try (FileOutputStream stream = new FileOutputStream(logsFile)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                String line;
                while ((line = reader.readLine()) != null) {
                    writer.write(k_2.L(line));
                    writer.newLine();
                }
                // Flushing is required because try-with-resources closes only the file stream, not
                // the BufferedWriter, so unflushed lines would be lost.
                writer.flush();
            }
            // Sharing happens only after the file is fully written; an IOException from exec,
            // reading or writing skips the share entirely.
            shareLogFile(view, logsFile, view.getContext());
        } catch (IOException e) {
            AppUtilsKt.logger(LoggerProvider.INSTANCE);
        }
    }

    /**
     * A null context returns at once. Failures from getUriForFile or startActivity, such as a path
     * outside the provider's configured roots or no app to handle the send, are caught so the
     * click never crashes the view.
     */
    public static final void shareLogFile(SendLogsView view, File logFile, Context c) {
        if (c == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            intent.putExtra(Intent.EXTRA_CC, new String[]{});
            // A null timestamp from CurrentTimeProvider falls back to epoch milliseconds, so the
            // subject always carries a value.
            String timestamp = ViewUtils.computeValue(CurrentTimeProvider.INSTANCE);
            if (timestamp == null) {
                timestamp = String.valueOf(System.currentTimeMillis());
            }
            String subject = "Mein blut, attached logs (" + timestamp + ") [EOM]";
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // authority declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(c,
                c.getApplicationContext().getPackageName() + ".provider",
                logFile);
            // Lets the receiving app read the content URI without holding storage permissions.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, new DeviceInfo(c).toString());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            c.startActivity(intent);
        } catch (Exception e) {
            AppUtilsKt.logger(view);

        }
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * Snapshot of Build fields taken at construction; toString prints one "key:value" pair per
     * line for the share body.
     */
    public static final class DeviceInfo {
        public final String model;
        public final String hardware;
        public final String board;
        public final String bootL;
        public final String fingerPrint;
        public final long time;
        public final String user;
        public final String host;
        public final String version;
        public final int apiLevel;
        public final String id;
        public final String display;
        public final String manufacturer;

        public DeviceInfo(Context context) {
            // Example: manufacturer "maker" with model "M1" gives "maker M1", then the first
            // letter is upper-cased to "Maker M1"; a model already containing the manufacturer,
            // case-insensitively, is kept as is.
            String model = Build.MODEL.toLowerCase().contains(Build.MANUFACTURER.toLowerCase()) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
            if (model.length() > 0) {
                char first = model.charAt(0);
                if (Character.isLowerCase(first)) {
                    model = Character.toUpperCase(first) + model.substring(1);
                }
            }

            this.model = model;
            this.hardware = Build.HARDWARE;
            this.board = Build.BOARD;
            this.bootL = Build.BOOTLOADER;
            this.user = Build.USER;
            this.host = Build.HOST;
            this.version = Build.VERSION.RELEASE;
            this.apiLevel = Build.VERSION.SDK_INT;
            this.id = Build.ID;
            this.display = Build.DISPLAY;
            this.fingerPrint = Build.FINGERPRINT;
            this.time = Build.TIME;
            this.manufacturer = Build.MANUFACTURER;

        }

        @Override
        public String toString() {
            return ("" +
                "manufacturer:" + manufacturer + "\n" +
                "model:" + model + "\n" +
                "hardware:" + hardware + "\n" +
                "board:" + board + "\n" +
                "bootloader:" + bootL + "\n" +
                "user:" + user + "\n" +
                "host:" + host + "\n" +
                "version:" + version + "\n" +
                "apiLevel:" + apiLevel + "\n" +
                "id:" + id + "\n" +
                "time:" + time + "\n" +
                "fingerPrint:" + fingerPrint + "\n" +
                "display:" + display +
                ")");
        }
    }
}
