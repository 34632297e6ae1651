/*
 * Serves one pager page per tutorial step. instantiateItem inflates the page layout, picks an
 * image by position, and sets title and description from string resources whose field names the
 * step holds, resolved by getResourceId. The inflated view itself is the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view. Logging calls are
 * passed through to AppUtilsKt.
 */
package app.tutorial.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.tutorial.model.Tutorial;
import at.valnetix.blooddonor.app.core.usecase.tutorial.model.TutorialItem;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.ResourceIds;
import app.logging.api.Logging;
import app.common.AppUtilsKt;
import app.scoring.ScoringEvent;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

public final class TutorialPagerAdapter extends PagerAdapter implements Logging {

    /**
     * Context used to inflate the pages.
     */
    public final Context context;

    /**
     * The tutorial model.
     */
    public final Tutorial tutorial;

    public TutorialPagerAdapter(Context context, Tutorial tutorial) {
        this.context = context;
        this.tutorial = tutorial;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The object returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == obj;
    }

    @Override
    public int getCount() {
        // One page per step; an empty step list gives a pager with no pages.
        return this.tutorial.getSteps()
            .size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so nothing is attached yet; addView at the end attaches the
        // page to the container.
        View tutorialPageView = LayoutInflater.from(this.context)
            .inflate(R.layout.fragment_tutorial_page, (ViewGroup)null);
        // Steps are indexed by page position, and getCount counts the same list, so both agree on
        // the number of pages.
        TutorialItem data = (TutorialItem)this.tutorial.getSteps().get(position);
        int imageResource;
        // Only the first three pages have their own drawable; position 3 and beyond, e.g. a fifth
        // step at position 4, show the placeholder.
        switch (position) {
            case 0:
                imageResource = R.drawable.ic_tutorial_1;
                break;
            case 1:
                imageResource = R.drawable.ic_tutorial_2;
                break;
            case 2:
                imageResource = R.drawable.ic_tutorial_3;
                break;
            default:
                imageResource = R.drawable.tutorial_image_placeholder;
                break;
        }
        // Title and description hold field names of R.string, which are turned into resource ids
        // by reflection.
        int titleId = this.getResourceId(data.getTitle(), R.string.class);
        int descriptionId = this.getResourceId(data.getDescription(), R.string.class);
        ImageView imageView = (ImageView)tutorialPageView.findViewById(ResourceIds.tutorialPageImage);
        imageView.setImageResource(imageResource);

        // A -1 from getResourceId leaves the title as the layout defines it instead of setting an
        // id that does not exist.
        Integer title = titleId == -1 ? null : titleId;
        TextView textView = (TextView)tutorialPageView.findViewById(ResourceIds.tutorialPageTitle);
        if (title != null) {
            textView.setText(title.intValue());
        }
        Integer description = descriptionId == -1 ? null : descriptionId;
        textView = (TextView)tutorialPageView.findViewById(ResourceIds.tutorialPageDescription);
        if (description != null) {
            textView.setText(description.intValue());
        }
        container.addView(tutorialPageView);
        return tutorialPageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // Removes the view that instantiateItem added and returned for this position.
        container.removeView((View)obj);
    }

    /**
     * Reads a resource id from the given class by field name; -1 if it cannot be read.
     */
    public final int getResourceId(String name, Class<?> clazz) {
        // getDeclaredField throws when the name is not a declared field, e.g. a misspelt title in
        // the tutorial data, and a null name throws as well; both land in the catch and yield -1.
        try {
            AppUtilsKt.logger(this);
            String message = "Get resource id for " + name + " and type " + clazz;
            Field field = clazz.getDeclaredField(name);
            // R.string ids are static fields, and for a static field getInt ignores its object
            // argument and reads the class's value.
            return field.getInt(field);
        } catch (Exception e) {
            // On any failure a RecordScoringCoroutine for ScoringEvent.EXCEPTION is passed to
            // s0.o0 before the -1 sentinel is returned.
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.EXCEPTION, null), 3, null);
            AppUtilsKt.logger(this);
            Level level = Level.SEVERE;
            return -1;
        }
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return AppUtilsKt.loggerFor(clazz);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> action) {
        AppUtilsKt.log(this, message, action);
    }
}
