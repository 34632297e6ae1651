package at.valnetix.blooddonor.app.ui.findings.history.spinner;

import kotlin.jvm.internal.Intrinsics;

/**
 * The model which contains data for spinner in results history screen.
 * Represents item that contains text to display and its code.
 */
public final class SpinnerDisplayModel {
    /** Identifies the item. */
    public final String code;
    /** Text that will be displayed in the dropdown menu. */
    public final String display;

    public SpinnerDisplayModel(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Two models are equal when both code and display match. Either field may be null, and
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpinnerDisplayModel)) {
            return false;
        }
        SpinnerDisplayModel model = (SpinnerDisplayModel) other;
        if (!Intrinsics.areEqual(code, model.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(display, model.display)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // This hash agrees with equals. Null fields hash as 0, so a null code with a null display
        // gives 0 * 31 + 0 = 0.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String display = this.display;
        return result + (display != null ? display.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpinnerDisplayModel(code=" + code + ", display=" + display + ")";
    }
}
