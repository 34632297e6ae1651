/*
 * Compares, hashes and prints by all three fields, so two option sets with the same target and
 * flags are interchangeable; NavOptionsFactory builds the app's usual instance.
 */
package app.navigation;

import app.ui.navigation.tags.state.Countable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation parameters: the destination to pop up to, whether that destination
 * is popped as well, and whether to navigate single top.
 */
public final class NavOptions {
    /**
     * Null means no pop-up target; equals and hashCode both handle it. Fields are public and
     * mutable, so changing one after storing the object in a hash-based collection changes its
     * hash.
     */
    public Countable popUpTo;
    public boolean popUpToInclusive;
    public boolean singleTop;

    public NavOptions(Countable popUpTo, boolean popUpToInclusive, boolean singleTop) {
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.singleTop = singleTop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavOptions)) {
            return false;
        }
        NavOptions other = (NavOptions) o;
        // Intrinsics.areEqual is null-safe, so two null targets count as equal.
        if (!Intrinsics.areEqual(popUpTo, other.popUpTo)) {
            return false;
        }
        if (popUpToInclusive != other.popUpToInclusive) {
            return false;
        }
        return singleTop == other.singleTop;
    }

    @Override
    public int hashCode() {
        Countable popUpTo = this.popUpTo;
        // Example: null target with both flags true gives 0*31=0, then (0+1)*31=31, then 31+1=32;
        // both flags false gives 0.
        int result = (popUpTo == null ? 0 : popUpTo.hashCode()) * 31;
        int inclusive = this.popUpToInclusive ? 1 : 0;
        // The ternary yields inclusive in both branches, so this adds 0 or 1.
        int combined = (result + (inclusive != 0 ? 1 : inclusive)) * 31;
        int single = this.singleTop ? 1 : 0;
        return combined + (single == 0 ? single : 1);
    }

    @Override
    public String toString() {
        Countable popUpTo = this.popUpTo;
        boolean popUpToInclusive = this.popUpToInclusive;
        boolean singleTop = this.singleTop;
        return "NavigationOptions(popUpTo=" + popUpTo + ", popUpToInclusive=" + popUpToInclusive + ", singleTop=" + singleTop + ")";
    }
}
