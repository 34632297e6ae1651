/*
 * Lets the user edit their personal data in a form. After the view is created, N0 starts presenter
 * coroutines that fill the fields from the stored PersonalData, bind the gender choices, and hide
 * or show the birth-date field. It then watches eight text fields, so every edit rechecks the
 * required ones through allValid and disables submit while any of them is blank. Submitting first
 * parses the birth date: a bad date shows an error, otherwise allValid hands the submit button a
 * PersonalDataSubmitter once the seven required fields are filled. Cancel navigates back, and
 * views are read through an id cache that y0 and clearViewCache empty.
 */
package at.valnetix.blooddonor.app.ui.user.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.user.model.Gender;
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData;
import at.valnetix.blooddonor.app.ui.user.edit.platform.BirthDayEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.common.ResourceIds;
import app.common.result.BooleanResult;
import app.common.result.ui.LocalDateParser;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.ui.user.edit.BirthDateParser;
import app.ui.user.edit.DataChangeWatcher;
import app.ui.user.edit.GenderAdapterBinder;
import app.ui.user.edit.IfPersonalDataSuspend;
import app.ui.user.edit.ComponentInjector;
import app.ui.user.edit.PersonalDataPresenter;
import app.ui.user.edit.PersonalDataSubmitter;
import app.ui.user.edit.SubmitButtonEnabler;
import app.ui.user.edit.UnverifiedSaveCoroutine;
import app.ui.user.edit.VerifiedSaveCoroutine;

import o.e.c.a.g0.s0;

public final class InsertPersonalDataFragment extends BaseFragment<PersonalDataPresenter> {

    public final boolean hasToolbar;
    public final boolean bottomNavVisible;
    public final Integer titleRes;
    /**
     * Defaults to 16 through the mask constructor; getSoftInputMode returns it unchanged.
     */
    public final Integer softInputMode;
    /**
     * Defaults to R.layout.fragment_personal_data_edit and is returned by getLayoutId.
     */
    public int layoutResId;
    public final int fragmentId;
    public int savedSoftInputMode;

    /**
     * Lazy built from a ComponentInjector; getPresenter casts its value to PersonalDataPresenter.
     */
    public final Lazy presenter;

    /**
     * Id-to-view cache filled by findCachedView and emptied by y0 and clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Assigned from the loaded PersonalData in N0's fill callback; the gender text field is not
     * set in that callback.
     */
    public Gender gender;

    /** Position of the gender picked in the drop-down; -1 while nothing is picked. */
    public int checkedGenderItem = -1;

    public static final Companion Companion;

    public static final InsertPersonalDataFragment defaultInstance;

    public InsertPersonalDataFragment() {
        this(0, 0, false, false, null, null, 63, null);
    }

    static {
        Companion = new Companion(null);

        // Mask 63 sets all six bits, so every argument takes its default, the same as the
        // no-argument constructor.
        defaultInstance = new InsertPersonalDataFragment(0, 0, false, false, null, null, 63, null);
    }

    public InsertPersonalDataFragment(int layoutResId, int fragmentId, boolean hasToolbar, boolean bottomNavVisible, Integer titleRes, Integer softInputMode) {
        super(false, null, false, false, 15);

        this.layoutResId = layoutResId;
        this.fragmentId = fragmentId;
        this.hasToolbar = hasToolbar;
        this.bottomNavVisible = bottomNavVisible;
        this.titleRes = titleRes;
        this.softInputMode = softInputMode;
        this.presenter = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(this, null, null));

        this.savedSoftInputMode = -1;
    }

    @Override
    public void y0() {
        super.y0();
        // Emptied after the superclass call so that no view cached earlier is returned later.
        viewCache.clear();
    }

    @Override
    public boolean hasToolbar() {
        return this.hasToolbar;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int count() {
        return this.fragmentId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public Integer getSoftInputMode() {
        return this.softInputMode;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.bottomNavVisible;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public PersonalDataPresenter getPresenter() {
        return (PersonalDataPresenter) this.presenter.getValue();
    }

    /** The name the input binders (GenderAdapterBinder, PersonalDataBuilder, ...) look views up by. */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss the id is searched in the current root view. Hits are cached; no root or no
        // match returns null without caching anything, so the next call searches again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Uses the default for every argument whose bit is set in mask.
    public InsertPersonalDataFragment(int layoutResId, int fragmentId, boolean hasToolbar, boolean bottomNavVisible, Integer titleRes, Integer softInputMode, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 32 pick defaults in argument order: the edit layout,
        // R.id.insertPersonalDataFragment, a visible toolbar, hidden bottom navigation, the
        // edit_data_title string and soft input mode 16. Mask 63 sets all six.
        this((mask & 1) != 0 ? R.layout.fragment_personal_data_edit : layoutResId, (mask & 2) != 0 ? R.id.insertPersonalDataFragment : fragmentId, (mask & 4) != 0 ? true : hasToolbar, (mask & 8) != 0 ? false : bottomNavVisible, (mask & 16) != 0 ? Integer.valueOf(R.string.edit_data_title) : titleRes, (mask & 32) != 0 ? Integer.valueOf(16) : softInputMode);
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        Context context = P();
        if (context != null) {

            PersonalDataPresenter dataPresenter = this.getPresenter();
            if (dataPresenter != null) {
                // Runs with the PersonalData that IfPersonalDataSuspend hands back and copies it
                // field by field into the form.
                Function1<Object, Unit> oPersonalDataSuspend = value -> {
                    PersonalData personalData = (PersonalData) value;

                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.firstName_EditText)).setText(personalData.getFirstName());
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.lastName_EditText)).setText(personalData.getLastName());

                    // Kept only in this field, for later code to read, rather than written into
                    // the gender view here.
                    InsertPersonalDataFragment.this.gender = personalData.getGender();

                    // Shows the birth date in local format, or as given when it can't be reformatted.
                    EditText birthDateField = (BirthDayEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.birthDate_EditText);
                    String birthDate = personalData.getBirthDateString();

                    String localDate = (String) ViewUtils.runOrNull(new LocalDateParser(birthDate));
                    if (localDate != null) {
                        birthDate = localDate;
                    }

                    birthDateField.setText(birthDate);
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.academicDegree_EditText)).setText(personalData.getAcademicDegree());
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.street_EditText)).setText(personalData.getAddress());
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.plz_EditText)).setText(personalData.getPostalCode());
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.stadt_EditText)).setText(personalData.getCity());
                    ((TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.phone_EditText)).setText(personalData.getPhone());

                    return Unit.INSTANCE;
                };
                s0.o0(dataPresenter.scope, null, null, new IfPersonalDataSuspend(dataPresenter, oPersonalDataSuspend, null), 3, null);
            }

            AutoCompleteTextView genderField = (AutoCompleteTextView) this.findCachedView(ResourceIds.gender_EditText);
            if (genderField != null) {
                // A null key listener stops typing into the gender view, so its text cannot be
                // changed from the keyboard.
                genderField.setKeyListener(null);
            }

            PersonalDataPresenter genderPresenter = this.getPresenter();
            if (genderPresenter != null) {
                // GenderAdapterBinder is set as the success handler of the request that
                // startRequest returns, and it receives this fragment and the Context.
                genderPresenter.startRequest().onSuccess = new GenderAdapterBinder(this, context);
            }

            PersonalDataPresenter verifiedPresenter = this.getPresenter();
            if (verifiedPresenter != null) {
                Function0<Unit> hideBirthDate = () -> {
                    LinearLayout layout = (TextInputLayout) InsertPersonalDataFragment.this.findCachedView(ResourceIds.birthDate_field);
                    if (layout != null) {
                        // 8 is View.GONE, so the hidden birth-date field also takes no space in
                        // the layout.
                        layout.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                };
                // VerifiedSaveCoroutine receives hideBirthDate and decides when it runs.
                // UnverifiedSaveCoroutine below does the same for showBirthDate, where 0 is
                // View.VISIBLE.
                s0.o0(verifiedPresenter.scope, null, null, new VerifiedSaveCoroutine(verifiedPresenter, hideBirthDate, null), 3, null);
            }

            PersonalDataPresenter unverifiedPresenter = this.getPresenter();
            if (unverifiedPresenter != null) {
                Function0<Unit> showBirthDate = () -> {
                    LinearLayout layout = (TextInputLayout) InsertPersonalDataFragment.this.findCachedView(ResourceIds.birthDate_field);
                    if (layout != null) {
                        layout.setVisibility(0);
                    }
                    return Unit.INSTANCE;
                };
                s0.o0(unverifiedPresenter.scope, null, null, new UnverifiedSaveCoroutine(unverifiedPresenter, showBirthDate, null), 3, null);
            }

            // Eight fields are watched, including academic degree and phone but not the birth
            // date. allValid checks only seven fields, so degree and phone may stay empty.
            EditText[] textFields = new EditText[]{(TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.firstName_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.lastName_EditText), (AutoCompleteTextView) InsertPersonalDataFragment.this.findCachedView(ResourceIds.gender_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.street_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.academicDegree_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.plz_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.stadt_EditText), (TextInputEditText) InsertPersonalDataFragment.this.findCachedView(ResourceIds.phone_EditText)};
            Function0<Unit> f = () -> {

                // On each change, SubmitButtonEnabler runs when all required fields are filled.
                // When one is blank, the result is true and submit is disabled. With no presenter
                // the result is null and the button is left as it is.
                BooleanResult allValid = InsertPersonalDataFragment.allValidFor(InsertPersonalDataFragment.this, new SubmitButtonEnabler(InsertPersonalDataFragment.this));
                if (allValid != null) {
                    // success is true here when a required field is blank.
                    if (allValid.success) {
                        ((CircularProgressButton) InsertPersonalDataFragment.this.findCachedView(ResourceIds.submit_button)).setEnabled(false);
                    }
                }

                return Unit.INSTANCE;
            };

            for (int index = 0; index < textFields.length; ++index) {
                EditText field = textFields[index];
                // Each field gets its own DataChangeWatcher, all of them wrapping the same check
                // f.
                field.addTextChangedListener(new DataChangeWatcher(f));
            }

            ((CircularProgressButton) findCachedView(ResourceIds.submit_button)).setOnClickListener(clickedView -> InsertPersonalDataFragment.onSubmitClicked(this, clickedView));

            ((Button) findCachedView(ResourceIds.cancel_button)).setOnClickListener(clickedView -> InsertPersonalDataFragment.onCancelClicked(this, clickedView));
        }
    }

    @Override
    public void x0() {
        super.x0();

        // findCachedView returns null when there is no root view, hence the null check before
        // dispose.
        CircularProgressButton submitButton = (CircularProgressButton) this.findCachedView(ResourceIds.submit_button);
        if (submitButton != null) {
            submitButton.dispose();
        }
    }

    public static final String textOf(InsertPersonalDataFragment fragment, EditText text) {
        return text.getText().toString();
    }

    public static final boolean isLeapYear(InsertPersonalDataFragment fragment, int year) {
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR and 6 is DAY_OF_YEAR. A leap year has 366 days, so the actual
        // maximum exceeds 365 only then. The other calendar fields keep the current date's values.
        calendar.set(1, year);
        return calendar.getActualMaximum(6) > 365;
    }

    public static final void onSubmitClicked(InsertPersonalDataFragment fragment, View it) {

        // Cancel is hidden while submitting. It fades back in when the date is invalid or a
        // required field is blank.
        ViewUtils.fadeOut((Button) fragment.findCachedView(ResourceIds.cancel_button));

        String birthDate = ((BirthDayEditText) fragment.findCachedView(ResourceIds.birthDate_EditText)).getText().toString();

        // BirthDateParser gets the raw text and this fragment; a null result from runOrNull marks
        // the date as invalid.
        Date parsedDate = (Date) ViewUtils.runOrNull(new BirthDateParser(birthDate, fragment));
        if (parsedDate == null) {
            ((TextInputLayout) fragment.findCachedView(ResourceIds.birthDate_field)).setError(fragment.c0(R.string.invalid_date));
            ViewUtils.fadeIn((Button) fragment.findCachedView(ResourceIds.cancel_button));
        } else {

            Function0<Unit> onValid = () -> {

                ((CircularProgressButton) fragment.findCachedView(ResourceIds.submit_button)).b(new PersonalDataSubmitter(fragment));
                return Unit.INSTANCE;
            };
            // onValid runs only when all seven required fields are filled, and then hands a
            // PersonalDataSubmitter to the submit button's b. A true result means a field was
            // blank.
            BooleanResult result = fragment.allValid(onValid);
            if (result != null && result.success) {
                ViewUtils.fadeIn((Button) fragment.findCachedView(ResourceIds.cancel_button));
                ((CircularProgressButton) fragment.findCachedView(ResourceIds.submit_button)).setEnabled(false);
            }
        }
    }

    public static final void onCancelClicked(InsertPersonalDataFragment fragment, View it) {
        // Leaves the screen without saving anything from the form.
        AppUtilsKt.navigateBack(fragment);
    }

    // Runs onValid when every required field is filled; the result is true when one is blank.
    public final BooleanResult allValid(Function0<Unit> onValid) {

        BooleanResult result;

        AppUtilsKt.logger(this);
        PersonalDataPresenter presenter = this.getPresenter();
        // Without a presenter, null is returned before any field is read and onValid never runs.
        if (presenter != null) {
            // The required fields are first name, last name, street, gender, birth date, postal
            // code and city.
            Editable[] textFields = new Editable[]{((TextInputEditText) this.findCachedView(ResourceIds.firstName_EditText)).getText(), ((TextInputEditText) this.findCachedView(ResourceIds.lastName_EditText)).getText(), ((TextInputEditText) this.findCachedView(ResourceIds.street_EditText)).getText(), ((AutoCompleteTextView) this.findCachedView(ResourceIds.gender_EditText)).getText(), ((BirthDayEditText) this.findCachedView(ResourceIds.birthDate_EditText)).getText(), ((TextInputEditText) this.findCachedView(ResourceIds.plz_EditText)).getText(), ((TextInputEditText) this.findCachedView(ResourceIds.stadt_EditText)).getText()};
            AppUtilsKt.logger(presenter);
            boolean fieldIsEmpty = false;

            // Checks all seven entries without stopping at the first blank one. A null Editable
            // and whitespace-only text both count as blank. Example: with the city set to two
            // spaces, fieldIsEmpty becomes true, onValid is skipped and the result is true.
            for (int index = 0; index < 7; ++index) {
                Editable field = textFields[index];
                boolean blank;
                if (field != null && !StringsKt.isBlank(field)) {
                    blank = false;
                } else {
                    blank = true;
                }

                if (blank) {
                    AppUtilsKt.logger(presenter);
                    fieldIsEmpty = true;
                }
            }

            // onValid runs at most once per call, after every field has been checked.
            if (!fieldIsEmpty) {
                onValid.invoke();
                result = new BooleanResult(false);
            } else {
                result = new BooleanResult(true);
            }

            return result;

        } else {
            return null;
        }
    }

    public static final BooleanResult allValidFor(InsertPersonalDataFragment fragment, Function0 onValid) {
        // Static entry point used by the text-change check that N0 builds; it only delegates to
        // allValid.
        return fragment.allValid(onValid);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
