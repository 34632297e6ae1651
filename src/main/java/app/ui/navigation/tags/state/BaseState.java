package app.ui.navigation.tags.state;

/**
 * count() reports the value fixed at construction; the field is final, so it never changes
 * afterwards.
 */
public abstract class BaseState implements Countable {
    public final int count;

    public BaseState(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Integer number, String text, int count, int defaultsMask) {
        // bit 32 of the mask marks the count argument as left at its default
        count = (defaultsMask & 32) != 0 ? 0 : count;
        this.count = count;
    }

    @Override // app.ui.navigation.tags.state.Countable
    public int count() {
        return this.count;
    }
}
