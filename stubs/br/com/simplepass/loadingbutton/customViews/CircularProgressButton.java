// Stand-in: br.com.simplepass.loadingbutton.customViews.CircularProgressButton of loading-button-android (not served): a plain button
// with the library's states, no morph drawing. b(then) = startAnimation (PROGRESS, then runs `then` on the main thread), s.b() =
// revertAnimation (IDLE, then runs r_3, the revert-end callback), doneLoadingAnimation, dispose.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends AppCompatButton {
    public String state = "IDLE";
    public Function0 r_3 = unnamed.i.g;
    public final Presenter s = new Presenter();
    public Bitmap doneImage;
    public int doneFillColor;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(Function0 onAnimationEnd) {
        state = "PROGRESS";
        // Posts the callback for the next main-loop pass with no morph at all; the library runs it
        // only once its morph animation ends.
        new Handler(Looper.getMainLooper()).post(onAnimationEnd::invoke);
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        state = "DONE";
        doneFillColor = fillColor;
        doneImage = bitmap;
    }

    public void dispose() {
        state = "IDLE";
    }

    /** The library's ProgressButtonPresenter; b() = revertAnimation. */
    public final class Presenter {
        public void b() {
            state = "IDLE";
            Function0 then = r_3;
            new Handler(Looper.getMainLooper()).post(then::invoke);
        }
    }
}
